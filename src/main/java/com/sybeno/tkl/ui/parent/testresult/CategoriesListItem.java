package com.sybeno.tkl.ui.parent.testresult;

import com.sybeno.tkl.service.api.domain.Category;

/**
 * Entry of the category select box; toString() is the text shown.
 */
interface CategoriesListItem {

    /**
     * Null for "all categories".
     */
    Category toCategory();
}
