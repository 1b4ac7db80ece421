/*
 * Builds one game category per term set and caches the list for one native language. Each category
 * holds only the terms that support both the native and the learning language. It also carries the
 * set's name, images, sound and display name, with the sound and display name taken in the native
 * language. Every lookup first compares the cached language with what the repository returns now.
 * If they differ, the whole list is rebuilt before the answer is given.
 */
package com.sybeno.tkl.service.termsetmemorygame

import com.sybeno.tkl.service.api.CategoryFinder
import com.sybeno.tkl.service.api.domain.Category
import com.sybeno.tkl.service.api.domain.Language
import com.sybeno.tkl.service.api.language.NativeLanguageRepository
import com.sybeno.tkl.service.converter.termset.LanguageConverter
import com.sybeno.tkl.service.converter.termset.TermsToGameWordsConverter
import com.sybeno.tkl.termset.api.TermSet

import java.util.Collections

class TermSetBasedFindCategoryFinder(
        private val termSets: List<TermSet>,
        private val nativeLanguageRepository: NativeLanguageRepository,
        private val learningLanguage: Language)
    : CategoryFinder {

    /**
     * Must be declared before the categories field, because property initializers run in
     * declaration order and the first build reads this language.
     */
    private var nativeLanguageCategoriesAreFor = nativeLanguageRepository.get()

    private var categories = makeUnmodifiableCategories()

    private fun makeCategories(termSets: List<TermSet>, nativeLanguage: Language, learningLanguage: Language): List<Category> {
        // Both languages are converted once per build, not once per term set.
        val nativeTermSetLanguage = LanguageConverter.convertTklLanguageToTermSetLanguage(nativeLanguage)
        val learningTermSetLanguage = LanguageConverter.convertTklLanguageToTermSetLanguage(learningLanguage)

        return termSets.map { termSet ->
            val gameTerms = termSet.getTermsSupportingLanguages(nativeTermSetLanguage, learningTermSetLanguage)
            val gameWords = TermsToGameWordsConverter(gameTerms, nativeLanguage, learningLanguage).terms

            Category.newBuilder()
                    .name(termSet.name)
                    .resourceName(termSet.imageResourceName)
                    .soundResourceName(termSet.getSpokenTextResourceName(nativeTermSetLanguage))
                    .backgroundImageResourceName(termSet.backgroundImageResourceName)
                    .terms(gameWords)
                    .displayNameNativeLanguage(termSet.getCapitalizedDisplayName(nativeTermSetLanguage))
                    .build()
        }
    }

    override fun findAll() = getCategoriesForCurrentNativeLanguage()

    override fun findByName(categoryName: String): Category? {
        // Gives null when no name matches; if names repeat, the first in term-set order wins.
        return getCategoriesForCurrentNativeLanguage().firstOrNull { category -> category.name == categoryName }
    }

    private fun getCategoriesForCurrentNativeLanguage(): List<Category> {
        // Comparison uses equals, so a repository returning an equal language keeps the cache.
        if (nativeLanguageCategoriesAreFor != nativeLanguageRepository.get()) {
            nativeLanguageCategoriesAreFor = nativeLanguageRepository.get()

            categories = makeUnmodifiableCategories()
        }
        return categories
    }

    /**
     * The wrapper stops callers from changing the shared cached list, which later lookups return
     * again.
     */
    private fun makeUnmodifiableCategories() = Collections.unmodifiableList(makeCategories(termSets, nativeLanguageCategoriesAreFor, learningLanguage))
}
