/*
 * Besides the Language and its I18NBundle, gives the language's code and whether it equals the
 * learning language.
 */
package com.sybeno.tkl.service.api.language;

import com.badlogic.gdx.utils.I18NBundle;
import com.sybeno.tkl.service.api.domain.Language;

/**
 * The user's native (interface) language and its bundle. A Java interface, because Kotlin callers
 * use both the getter and the property form.
 */
public interface NativeLanguageRepository {
    Language get();

    String getCode();

    boolean isSameAsLearningLanguage();

    I18NBundle getBundle();
}
