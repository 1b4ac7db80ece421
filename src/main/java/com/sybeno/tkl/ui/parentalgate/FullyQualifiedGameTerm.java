/*
 * Pairs a category with one of its terms so that both can be carried and printed as one value.
 * Both fields are final and visible only within the package.
 */
package com.sybeno.tkl.ui.parentalgate;

import com.sybeno.tkl.service.api.domain.Category;
import com.sybeno.tkl.service.api.domain.GameTerm;

/**
 * A term together with the category it was picked from.
 */
class FullyQualifiedGameTerm {

    final Category category;
    final GameTerm term;

    FullyQualifiedGameTerm(Category category, GameTerm term) {
        this.category = category;
        this.term = term;
    }

    /**
     * Ends up in the tracking label, e.g. "animals/cat".
     */
    @Override
    public String toString() {
        return category.getName() + "/" + term.getTermCode();
    }
}
