/*
 * Turns a set of terms into game terms for one native and one learning language, all in the
 * constructor, with the result exposed through terms; each game term pairs a word per language,
 * built from the term's localized text and spoken-text resource, with the term's image and sound.
 */
package com.sybeno.tkl.service.converter.termset

import com.sybeno.tkl.service.BilingualTermGameTerms
import com.sybeno.tkl.service.api.GameTerms
import com.sybeno.tkl.service.api.domain.GameTerm
import com.sybeno.tkl.service.api.domain.GameWord
import com.sybeno.tkl.service.api.domain.Language
import com.sybeno.tkl.termset.api.Term

class TermsToGameWordsConverter(terms: Set<Term>, nativeLanguage: Language, learningLanguage: Language) {
    private val words = HashSet<GameWord>()
    val terms: GameTerms = BilingualTermGameTerms()

    /**
     * Here terms is the constructor parameter, which shadows the property; the property
     * initializers above run first.
     */
    init {
        for (term in terms) {
            addCardsForTerm(term, nativeLanguage, learningLanguage)
        }
    }

    private fun addCardsForTerm(term: Term, nativeLanguage: Language, learningLanguage: Language) {
        val nativeWord = getWordForTermAndLanguage(term, nativeLanguage)
        val learningWord = getWordForTermAndLanguage(term, learningLanguage)

        val gameTerm = GameTerm.newBuilder()
                .termCode(term.name)
                .nativeWord(nativeWord)
                .learningWord(learningWord)
                .imageResourceName(term.imageResourceName!!)
                .isExampleImage(term.isExampleImage)
                .soundResourceName(term.optionalTermMatchSoundResourceName)
                .build()

        words.add(gameTerm.nativeWord)
        words.add(gameTerm.learningWord)

        // Inside a method only the property is in scope, so this adds to the output collection,
        // not to the input set.
        terms.add(gameTerm)
    }

    private fun getWordForTermAndLanguage(term: Term, language: Language): GameWord.Builder {
        val localizedTerm = term.getLocalizedTerm(LanguageConverter.convertTklLanguageToTermSetLanguage(language))

        return GameWord.newBuilder()
                .language(language)
                .spokenTextResourceName(localizedTerm.spokenTextResourceName)
                .text(localizedTerm.text)
    }
}
