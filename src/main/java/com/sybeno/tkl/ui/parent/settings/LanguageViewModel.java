/*
 * Immutable row data that the chooser factory builds and the chooser screen reads directly.
 */
package com.sybeno.tkl.ui.parent.settings;

import com.sybeno.tkl.service.api.domain.Language;

/**
 * One row of the language chooser.
 */
class LanguageViewModel {

    final Language language;
    /**
     * True for the language whose code equals the factory's injected language string.
     */
    final boolean isDefault;
    final String nameInItsOwnLanguage;

    LanguageViewModel(Language language, boolean isDefault, String nameInItsOwnLanguage) {
        this.language = language;
        this.isDefault = isDefault;
        this.nameInItsOwnLanguage = nameInItsOwnLanguage;
    }
}
