/*
 * Holds the collaborators that every slideshow shares and passes the same instances to each screen
 * it builds, together with the caller's category, terms and listener. These are the input
 * multiplexer, the three sound players, the article finder and the background provider. Only the
 * native-language bundle is fetched anew on each create call. Because the multiplexer and players
 * are shared, each slideshow must undo its own additions when hidden, as SlideshowScreen does.
 */
package com.sybeno.tkl.ui.slideshow

import com.badlogic.gdx.InputMultiplexer
import com.sybeno.tkl.service.api.blurredcategorybackground.BlurredCategoryBackgroundProvider
import com.sybeno.tkl.service.api.domain.Category
import com.sybeno.tkl.service.api.domain.GameTerm
import com.sybeno.tkl.service.api.language.ArticleFinder
import com.sybeno.tkl.service.api.language.NativeLanguageRepository
import com.sybeno.tkl.ui.commons.soundplayers.GameWordSoundPlayer
import com.sybeno.tkl.ui.commons.soundplayers.SentenceSoundPlayer
import com.sybeno.tkl.ui.commons.soundplayers.SequentialSoundPlayer
import com.sybeno.tkl.ui.game.GameScreenListener
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration

class SlideshowScreenFactoryImpl(
    private val configuration: TklBaseScreenConfiguration,
    private val nativeLanguageRepository: NativeLanguageRepository,
    private val input: InputMultiplexer,
    private val gameWordSoundPlayer: GameWordSoundPlayer,
    private val sequentialSoundPlayer: SequentialSoundPlayer,
    private val sentenceSoundPlayer: SentenceSoundPlayer,
    private val articleFinder: ArticleFinder,
    private val blurredCategoryBackgroundProvider: BlurredCategoryBackgroundProvider
) : SlideshowScreenFactory {

    override fun create(category: Category, terms: List<GameTerm>, listener: GameScreenListener): SlideshowScreen {
        return SlideshowScreen(
            configuration,
            category,
            terms,
            listener,
            nativeLanguageRepository.getBundle(),
            input,
            gameWordSoundPlayer,
            sequentialSoundPlayer,
            sentenceSoundPlayer,
            articleFinder,
            blurredCategoryBackgroundProvider
        )
    }
}
