/*
 * Turns a category and a listener into a ready game selection screen. At that moment it decides
 * whether the category is locked and reads the current native-language bundle. The same
 * configuration, miniature factories, background provider and sound player go to every screen it
 * builds.
 */
package com.sybeno.tkl.ui.select.game

import com.sybeno.tkl.service.api.LanguageLocalizer
import com.sybeno.tkl.service.api.blurredcategorybackground.BlurredCategoryBackgroundProvider
import com.sybeno.tkl.service.api.category.FreeCategoryRepository
import com.sybeno.tkl.service.api.domain.Category
import com.sybeno.tkl.service.api.language.NativeLanguageRepository
import com.sybeno.tkl.service.api.payment.PaymentManager
import com.sybeno.tkl.ui.assets.ResourceProvider
import com.sybeno.tkl.ui.commons.ButtonFactory
import com.sybeno.tkl.ui.commons.LabelFactory
import com.sybeno.tkl.ui.commons.soundplayers.SentenceSoundPlayer
import com.sybeno.tkl.ui.commons.soundplayers.SequentialSoundPlayer
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration
import com.sybeno.tkl.ui.select.game.components.MemoryButtonFactory
import com.sybeno.tkl.ui.select.game.components.PuzzleButtonFactory
import com.sybeno.tkl.ui.select.game.components.QuizButtonFactory
import com.sybeno.tkl.ui.select.game.components.SlideshowButtonFactory
import com.sybeno.tkl.ui.sound.SoundPlayer

/**
 * Only what the screen uses is kept; the module hands over more collaborators than that.
 */
class GameSelectionScreenFactoryImpl(
    private val configuration: TklBaseScreenConfiguration,
    @Suppress("UNUSED_PARAMETER") resourceProvider: ResourceProvider,
    @Suppress("UNUSED_PARAMETER") sequentialSoundPlayer: SequentialSoundPlayer,
    @Suppress("UNUSED_PARAMETER") sentenceSoundPlayer: SentenceSoundPlayer,
    private val nativeLanguageRepository: NativeLanguageRepository,
    private val paymentManager: PaymentManager,
    @Suppress("UNUSED_PARAMETER") buttonFactory: ButtonFactory,
    @Suppress("UNUSED_PARAMETER") labelFactory: LabelFactory,
    @Suppress("UNUSED_PARAMETER") languageLocalizer: LanguageLocalizer,
    private val slideshowButtonFactory: SlideshowButtonFactory,
    private val quizButtonFactory: QuizButtonFactory,
    private val puzzleButtonFactory: PuzzleButtonFactory,
    private val memoryButtonFactory: MemoryButtonFactory,
    private val blurredCategoryBackgroundProvider: BlurredCategoryBackgroundProvider,
    private val freeCategoryRepository: FreeCategoryRepository,
    private val soundPlayer: SoundPlayer
) : GameSelectionScreenFactory {

    /**
     * Nothing is cached between calls, so purchase state, free status and bundle are read fresh
     * for each screen.
     */
    override fun create(category: Category, listener: GameSelectionScreenListener): GameSelectionScreen {
        // The same test as on the category selection: the category can be reached locked by a
        // deep link.
        val locked = !paymentManager.isPurchased() && !freeCategoryRepository.isFree(category)
        // Once paymentManager reports a purchase, no category is locked; without one, only the
        // categories the free repository accepts stay open. The result holds for the lifetime of
        // the returned screen.
        return GameSelectionScreen(
            configuration,
            category,
            listener,
            nativeLanguageRepository.getBundle(),
            locked,
            soundPlayer,
            slideshowButtonFactory,
            quizButtonFactory,
            puzzleButtonFactory,
            memoryButtonFactory,
            blurredCategoryBackgroundProvider
        )
    }
}
