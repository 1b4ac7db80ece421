/*
 * Orders categories by native-language display name using String.compareTo, which compares char
 * values and is case-sensitive, so "Zebra" sorts before "apple".
 */
package com.sybeno.tkl.ui.parent.testresult;

import com.sybeno.tkl.service.api.domain.Category;

import java.util.Comparator;

class CategoryByDisplayNameNativeLanguageComparator implements Comparator<Category> {

    @Override
    public int compare(Category lhs, Category rhs) {
        return lhs.getDisplayNameNativeLanguage().compareTo(rhs.getDisplayNameNativeLanguage());
    }
}
