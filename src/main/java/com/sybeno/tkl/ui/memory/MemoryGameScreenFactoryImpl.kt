/*
 * Builds each MemoryGameScreen from the collaborators it holds, adding only the category, game and
 * listener given for that game. Every screen it makes gets the same sound player, popup factory,
 * actor factory and encouragement player instances. The text bundle is the only value fetched anew
 * for each screen.
 */
package com.sybeno.tkl.ui.memory

import com.sybeno.tkl.service.api.blurredcategorybackground.BlurredCategoryBackgroundProvider
import com.sybeno.tkl.service.api.domain.Category
import com.sybeno.tkl.service.api.language.ArticleFinder
import com.sybeno.tkl.service.api.language.NativeLanguageRepository
import com.sybeno.tkl.service.api.memory.MemoryGame
import com.sybeno.tkl.standard.library.time.Clock
import com.sybeno.tkl.ui.commons.cards.WordImageActorFactory
import com.sybeno.tkl.ui.commons.popups.MatchPopupFactory
import com.sybeno.tkl.ui.commons.soundplayers.EncouragementSoundPlayer
import com.sybeno.tkl.ui.commons.soundplayers.GameWordSoundPlayer
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration

/**
 * The module passes the background provider before the encouragement player, so the constructor
 * takes them in that order.
 */
class MemoryGameScreenFactoryImpl(
    private val configuration: TklBaseScreenConfiguration,
    private val gameWordSoundPlayer: GameWordSoundPlayer,
    private val nativeLanguageRepository: NativeLanguageRepository,
    private val matchPopupFactory: MatchPopupFactory,
    private val wordImageActorFactory: WordImageActorFactory,
    private val articleFinder: ArticleFinder,
    private val blurredCategoryBackgroundProvider: BlurredCategoryBackgroundProvider,
    private val encouragementSoundPlayer: EncouragementSoundPlayer,
    private val clock: Clock
) : MemoryGameScreenFactory {

    /**
     * Returns a new screen on every call; nothing is cached between games.
     */
    override fun create(category: Category, game: MemoryGame, listener: MemoryGameScreenListener): MemoryGameScreen {
        return MemoryGameScreen(
            configuration,
            category,
            game,
            listener,
            nativeLanguageRepository.getBundle(),
            gameWordSoundPlayer,
            matchPopupFactory,
            wordImageActorFactory,
            articleFinder,
            blurredCategoryBackgroundProvider,
            encouragementSoundPlayer,
            clock
        )
    }
}
