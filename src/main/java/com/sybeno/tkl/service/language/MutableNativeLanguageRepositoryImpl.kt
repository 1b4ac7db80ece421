/*
 * Holds the user's native language, restoring it from preferences at construction and saving it on
 * each change, together with an interface translation bundle that is rebuilt whenever the language
 * changes.
 */
package com.sybeno.tkl.service.language

import com.badlogic.gdx.Files
import com.badlogic.gdx.Preferences
import com.badlogic.gdx.utils.I18NBundle
import com.sybeno.tkl.service.api.domain.Language
import com.sybeno.tkl.service.api.language.MutableNativeLanguageRepository
import java.util.Locale

class MutableNativeLanguageRepositoryImpl(private var defaultLanguage: Language,
                                          private val learningLanguage: Language,
                                          private val preferences: Preferences,
                                          private val files: Files
) : MutableNativeLanguageRepository {
    private val MOTHER_TONGUE_PREFERENCE_KEY = "mother_tongue"
    private var language: Language
    private var bundle: I18NBundle

    init {
        val languageCode = preferences.getString(MOTHER_TONGUE_PREFERENCE_KEY, defaultLanguage.code)
        // A stored code that is unknown, or a language whose interface translation is incomplete,
        // falls back to the default language.
        language = Language.fromCode(languageCode) { defaultLanguage }
        if (!language.isUserInterfaceTranslationComplete) {
            language = defaultLanguage
        }
        bundle = createBundle()
    }

    override fun get(): Language = language

    override fun getCode(): String = language.code

    override fun isSameAsLearningLanguage(): Boolean = language == learningLanguage

    override fun getBundle(): I18NBundle = bundle

    override fun set(language: Language) {
        // Saving first means that if writing preferences throws, the in-memory language and bundle
        // stay unchanged.
        persist(language)

        this.language = language
        bundle = createBundle()
    }

    private fun persist(language: Language) {
        preferences.putString(MOTHER_TONGUE_PREFERENCE_KEY, language.code)
        preferences.flush()
    }

    /**
     * Loads bundles/interface for a locale built from the language code; a null result throws
     * IllegalStateException naming the language.
     */
    private fun createBundle(): I18NBundle =
        checkNotNull(I18NBundle.createBundle(files.internal("bundles/interface"), Locale(language.code))) {
            "Bundle for $language not found"
        }
}
