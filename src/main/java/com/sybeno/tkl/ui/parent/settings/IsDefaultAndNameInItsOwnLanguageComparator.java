package com.sybeno.tkl.ui.parent.settings;

import java.util.Comparator;

class IsDefaultAndNameInItsOwnLanguageComparator implements Comparator<LanguageViewModel> {

    @Override
    public int compare(LanguageViewModel lhs, LanguageViewModel rhs) {
        // Only when both share the default flag does the own-language name decide the order.
        return lhs.isDefault == rhs.isDefault ?
                lhs.nameInItsOwnLanguage.compareTo(rhs.nameInItsOwnLanguage) :
                // compare the other way round so that default languages will appear earlier in the list
                lhs.isDefault ? -1 : 1;
    }
}
