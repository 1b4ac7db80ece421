/*
 * Lists the supported languages, each with its code and a flag for complete interface translation.
 */
package com.sybeno.tkl.service.api.domain

enum class Language(
    val code: String,
    val isUserInterfaceTranslationComplete: Boolean
) {
    DUTCH("nl", true),
    ENGLISH("en", true),
    ESPERANTO("eo", true),
    POLISH("pl", true),
    SPANISH("es", true);

    companion object {

        private val LANGUAGES_AVAILABLE = listOf(ENGLISH, SPANISH, POLISH, DUTCH, ESPERANTO)

        /**
         * The lookup scans values() in declaration order. An unknown code such as "de" falls
         * through to defaultProvider, which by default throws.
         */
        fun fromCode(code: String, defaultProvider: () -> Language = { throw RuntimeException("Invalid language code specified: $code") }): Language {
             return values().firstOrNull { it.code == code }
                 ?: defaultProvider()
        }
    }
}
