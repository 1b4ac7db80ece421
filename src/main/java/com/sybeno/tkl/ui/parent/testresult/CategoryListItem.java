/*
 * Select-box entry for one category; toString() returns the category's native-language display
 * name, read again on every call.
 */
package com.sybeno.tkl.ui.parent.testresult;

import com.sybeno.tkl.service.api.domain.Category;

class CategoryListItem implements CategoriesListItem {

    private final Category category;

    CategoryListItem(Category category) {
        this.category = category;
    }

    @Override
    public Category toCategory() {
        return category;
    }

    @Override
    public String toString() {
        return category.getDisplayNameNativeLanguage();
    }
}
