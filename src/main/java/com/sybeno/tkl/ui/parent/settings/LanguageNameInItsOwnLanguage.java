/*
 * Resolves a language's own name from its localised interface bundle, creating one bundle per
 * call.
 */
package com.sybeno.tkl.ui.parent.settings;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.I18NBundle;
import com.sybeno.tkl.service.api.domain.Language;

import java.util.Locale;

/**
 * Reads a language's own name ("Nederlands", "Polski") from the interface bundle of that language.
 */
public class LanguageNameInItsOwnLanguage {

    private final FileHandle interfaceBundleBase;

    public LanguageNameInItsOwnLanguage(FileHandle interfaceBundleBase) {
        this.interfaceBundleBase = interfaceBundleBase;
    }

    /**
     * Nothing is cached: each call creates an I18NBundle from the base handle with a Locale built
     * from the language code. libGDX's get() throws MissingResourceException if the key is absent.
     */
    public String get(Language language) {
        return I18NBundle.createBundle(interfaceBundleBase, new Locale(language.getCode())).get("language.name");
    }
}
