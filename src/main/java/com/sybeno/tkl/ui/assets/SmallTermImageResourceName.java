/*
 * Builds a term's small-image resource name from its category name and term code; for example,
 * category "animals" with code "dog" gives "terms-small/animals-dog.png".
 */
package com.sybeno.tkl.ui.assets;

import com.sybeno.tkl.service.api.domain.Category;
import com.sybeno.tkl.service.api.domain.GameTerm;

/**
 * Names the small thumbnail of a term: region "&lt;category&gt;-&lt;termCode&gt;" of terms-small.atlas.
 */
public final class SmallTermImageResourceName {

    private SmallTermImageResourceName() {
    }

    public static String get(Category category, GameTerm term) {
        return "terms-small/" + category.getName() + "-" + term.getTermCode() + ".png";
    }
}
