/*
 * Category select-box entry that stands for all categories and is shown with a fixed text.
 */
package com.sybeno.tkl.ui.parent.testresult;

import com.sybeno.tkl.service.api.domain.Category;

class AllCategoriesListItem implements CategoriesListItem {

    private final String text;

    AllCategoriesListItem(String text) {
        this.text = text;
    }

    @Override
    public Category toCategory() {
        // Null is the marker that callers test for in place of a category.
        return null;
    }

    @Override
    public String toString() {
        return text;
    }
}
