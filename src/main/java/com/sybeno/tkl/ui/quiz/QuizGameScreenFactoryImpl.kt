/*
 * Assembles quiz game screens from collaborators fixed at construction plus the per-game category,
 * listener, game and mode. Each create call builds a new screen with the current native-language
 * bundle, then initializes it with the game and mode before returning it. The sound players, word
 * image factory, parental gate, article finder and background provider are shared by every screen
 * it makes.
 */
package com.sybeno.tkl.ui.quiz

import com.sybeno.tkl.service.api.blurredcategorybackground.BlurredCategoryBackgroundProvider
import com.sybeno.tkl.service.api.domain.Category
import com.sybeno.tkl.service.api.language.ArticleFinder
import com.sybeno.tkl.service.api.language.NativeLanguageRepository
import com.sybeno.tkl.service.api.quiz.QuizGame
import com.sybeno.tkl.ui.commons.cards.WordImageActorFactory
import com.sybeno.tkl.ui.commons.soundplayers.EncouragementSoundPlayer
import com.sybeno.tkl.ui.commons.soundplayers.GameWordSoundPlayer
import com.sybeno.tkl.ui.commons.soundplayers.SentenceSoundPlayer
import com.sybeno.tkl.ui.parentalgate.ParentalGate
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration

class QuizGameScreenFactoryImpl(
    private val configuration: TklBaseScreenConfiguration,
    private val nativeLanguageRepository: NativeLanguageRepository,
    private val sentenceSoundPlayer: SentenceSoundPlayer,
    private val gameWordSoundPlayer: GameWordSoundPlayer,
    private val wordImageActorFactory: WordImageActorFactory,
    private val encouragementSoundPlayer: EncouragementSoundPlayer,
    private val parentalGate: ParentalGate,
    private val articleFinder: ArticleFinder,
    private val blurredCategoryBackgroundProvider: BlurredCategoryBackgroundProvider
) : QuizGameScreenFactory {

    override fun create(category: Category, listener: QuizGameScreenListener, game: QuizGame, mode: QuizMode): QuizGameScreen {
        // The bundle is read on each call, since the native language can change at run time.
        val screen = QuizGameScreen(
            configuration,
            category,
            listener,
            nativeLanguageRepository.getBundle(),
            sentenceSoundPlayer,
            gameWordSoundPlayer,
            wordImageActorFactory,
            encouragementSoundPlayer,
            parentalGate,
            articleFinder,
            blurredCategoryBackgroundProvider
        )
        // The mode reaches the screen only through initialize, so the same construction serves
        // listening, reading and combined quizzes.
        screen.initialize(game, mode)
        return screen
    }
}
