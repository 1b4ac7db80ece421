/*
 * Maps a Locale to a user-interface Language. A lookup table keyed by bare language codes or
 * language_country codes is filled once, when the object initializes. A lookup tries the combined
 * code first, then the bare language code, and falls back to ENGLISH.
 */
package com.sybeno.tkl.apps.common

import com.sybeno.tkl.service.api.domain.Language
import java.util.HashMap
import java.util.Locale

object LocaleToLanguageConverter {
    private val LOCALE_CODE_TO_LANGUAGE_MAP = HashMap<String, Language>()

    /**
     * A language gets entries only when its UI translation is complete; otherwise its locales
     * reach the ENGLISH fallback.
     */
    init {
        if (Language.ESPERANTO.isUserInterfaceTranslationComplete) {
            map("eo", Language.ESPERANTO)
        }
        if (Language.DUTCH.isUserInterfaceTranslationComplete) {
            map("nl", Language.DUTCH)
            map("fy_NL", Language.DUTCH)
            map("li_NL", Language.DUTCH)
        }
        if (Language.SPANISH.isUserInterfaceTranslationComplete) {
            map("es", Language.SPANISH)
            map("an_ES", Language.SPANISH)
            map("ca_ES", Language.SPANISH)
            map("eu_ES", Language.SPANISH)
            map("gl_ES", Language.SPANISH)
            map("oc_ES", Language.SPANISH)
        }
        if (Language.POLISH.isUserInterfaceTranslationComplete) {
            map("pl", Language.POLISH)
            map("be_PL", Language.POLISH)
            map("cs_PL", Language.POLISH)
            map("de_PL", Language.POLISH)
            map("he_PL", Language.POLISH)
            map("hy_PL", Language.POLISH)
            map("lt_PL", Language.POLISH)
            map("ru_PL", Language.POLISH)
            map("sk_PL", Language.POLISH)
            map("uk_PL", Language.POLISH)
        }
    }

    private fun map(localeCode: String, language: Language) {
        LOCALE_CODE_TO_LANGUAGE_MAP[localeCode] = language
    }

    fun getLanguageFromLocale(locale: Locale): Language {
        // For example, fy_NL matches the Dutch entry directly. If Spanish is complete, es_MX has
        // no combined entry and falls back to es. fy_DE matches neither and yields ENGLISH.
        return getForLanguageAndCountryIfCountryAvailable(locale)
            ?: getForLanguage(locale)
            ?: Language.ENGLISH
    }

    private fun getForLanguageAndCountryIfCountryAvailable(locale: Locale): Language? {
        // An empty country gives a key ending in an underscore, which matches no entry, so the
        // bare language lookup decides.
        return if (locale.country == null) null else getForLanguageAndCountry(locale)
    }

    private fun getForLanguageAndCountry(locale: Locale): Language? {
        return LOCALE_CODE_TO_LANGUAGE_MAP[getCodeForLanguageAndCountry(locale)]
    }

    private fun getCodeForLanguageAndCountry(locale: Locale): String {
        return locale.language + "_" + locale.country
    }

    private fun getForLanguage(locale: Locale): Language? {
        return LOCALE_CODE_TO_LANGUAGE_MAP[locale.language]
    }
}
