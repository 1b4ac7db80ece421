/*
 * Names the learning language in the user's native language by looking up a bundle key made from
 * the learning language's code, reading the bundle fresh each time.
 */
package com.sybeno.tkl.service.localisation

import com.sybeno.tkl.service.api.LanguageLocalizer
import com.sybeno.tkl.service.api.domain.Language
import com.sybeno.tkl.service.api.language.NativeLanguageRepository

/**
 * Reads the name from the current bundle on every call, because the native language can change at
 * runtime.
 */
class BundleLanguageLocalizer(
    private val learningLanguage: Language,
    private val nativeLanguageRepository: NativeLanguageRepository
) : LanguageLocalizer {
    /**
     * The key is built from the code; for example, a language with code fr is looked up as
     * language.fr.
     */
    override fun learningLanguage(): String =
        nativeLanguageRepository.bundle.get("language.${learningLanguage.code}")

    /**
     * Only the first character is title-cased, using the bundle's locale so that locale-specific
     * casing applies; an empty name stays empty.
     */
    override fun capitalizedLearningLanguage(): String =
        learningLanguage().replaceFirstChar { it.titlecase(nativeLanguageRepository.bundle.locale) }
}
