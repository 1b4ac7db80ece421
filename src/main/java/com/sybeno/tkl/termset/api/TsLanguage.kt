/*
 * Lists the supported languages, each carrying a code string and an and string, and maps a code
 * string back to its language.
 */
package com.sybeno.tkl.termset.api

enum class TsLanguage(val code: String, val and: String) {
    DUTCH("nl", "en"),
    ENGLISH("en", "and"),
    ESPERANTO("eo", "and untranslated in TsLanguage"),
    POLISH("pl", "and untranslated in TsLanguage"),
    SPANISH("es", "and untranslated in TsLanguage");

    companion object {
        /**
         * Matching ignores case, so "EN" returns ENGLISH; an unknown code throws RuntimeException.
         */
        fun fromCode(code: String): TsLanguage {
            for (language in values()) {
                if (language.code.equals(code, ignoreCase = true)) {
                    return language
                }
            }
            throw RuntimeException("Invalid language code specified: $code")
        }
    }
}
