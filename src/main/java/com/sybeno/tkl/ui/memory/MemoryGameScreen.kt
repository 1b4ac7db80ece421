/*
 * Shows a MemoryGame as a grid of tappable cards and turns the game's notifications into card
 * turns, sounds and popups. Taps go through onCardClicked to the game. The game answers through
 * the listener registered at construction, which turns cards, schedules timers and opens the match
 * popup. The busy flag is shared by that listener, the timers and the popup, and keeps taps out
 * while a turn is on show. allPairsFound makes the last popup's close report completion to the
 * screen listener. Card actors are built only after the background is blurred, and each one's
 * index in cards is the game's card position.
 */
package com.sybeno.tkl.ui.memory

import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.scenes.scene2d.InputEvent
import com.badlogic.gdx.scenes.scene2d.ui.Table
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener
import com.badlogic.gdx.utils.Array
import com.badlogic.gdx.utils.I18NBundle
import com.badlogic.gdx.utils.Timer
import com.sybeno.tkl.service.api.blurredcategorybackground.BlurredCategoryBackgroundProvider
import com.sybeno.tkl.service.api.domain.Category
import com.sybeno.tkl.service.api.domain.memory.Pair
import com.sybeno.tkl.service.api.language.ArticleFinder
import com.sybeno.tkl.service.api.memory.DefaultMemoryGameListener
import com.sybeno.tkl.service.api.memory.MemoryGame
import com.sybeno.tkl.service.api.tracking.ScreenName
import com.sybeno.tkl.service.api.tracking.ScreenViewReference
import com.sybeno.tkl.standard.library.time.Clock
import com.sybeno.tkl.ui.category.game.AbstractCategoryGameScreen
import com.sybeno.tkl.ui.commons.ControlsBar
import com.sybeno.tkl.ui.commons.cards.WordImageActor
import com.sybeno.tkl.ui.commons.cards.WordImageActorFactory
import com.sybeno.tkl.ui.commons.popups.MatchPopup
import com.sybeno.tkl.ui.commons.popups.MatchPopupFactory
import com.sybeno.tkl.ui.commons.soundplayers.EncouragementSoundPlayer
import com.sybeno.tkl.ui.commons.soundplayers.GameWordSoundPlayer
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration

/**
 * A grid of face-down cards, two per term: one with the native word, one with the learning word.
 * A tap turns a card and speaks its word; a miss turns both cards back after a pause, a match
 * shows the match popup and removes both cards once it is closed. After the last pair the
 * listener is told, once the popup is closed.
 */
class MemoryGameScreen(
    configuration: TklBaseScreenConfiguration,
    private val category: Category,
    private val game: MemoryGame,
    private val listener: MemoryGameScreenListener,
    bundle: I18NBundle?,
    private val gameWordSoundPlayer: GameWordSoundPlayer,
    private val matchPopupFactory: MatchPopupFactory,
    private val wordImageActorFactory: WordImageActorFactory,
    articleFinder: ArticleFinder,
    blurredCategoryBackgroundProvider: BlurredCategoryBackgroundProvider,
    private val encouragementSoundPlayer: EncouragementSoundPlayer,
    @Suppress("UNUSED_PARAMETER") clock: Clock
) : AbstractCategoryGameScreen(
    configuration,
    category,
    listener,
    bundle,
    articleFinder,
    blurredCategoryBackgroundProvider
) {
    /**
     * Tracking reference qualified by the category name, so each category is tracked apart.
     */
    private val screenViewReference: ScreenViewReference = ScreenName.MEMORY_GAME.reference(category.name)
    /**
     * Index i holds the actor of game card i; every notification and click indexes into it by game
     * position.
     */
    private val cards = Array<WordImageActor>()

    /**
     * True while two cards are face up or the match popup is open; taps are ignored then.
     */
    private var busy = false
    /**
     * Set by the game's last match, but acted on only when that match's popup closes.
     */
    private var allPairsFound = false

    init {
        game.registerListener(object : DefaultMemoryGameListener() {
            // busy stays false here, so the second card of the turn can still be tapped.
            override fun notifyFirstCardOfTurnFacingUp(position: Int) {
                cards[position].faceUp()
                playWordOfCard(position)
            }

            // Both cards stay face up for NON_MATCH_PAUSE_IN_SECONDS, and taps are ignored
            // meanwhile. The timer then turns both back and clears busy.
            override fun notifyNonMatchFound(firstFlippedCardPosition: Int, secondFlippedCardPosition: Int) {
                busy = true
                cards[secondFlippedCardPosition].faceUp()
                playWordOfCard(secondFlippedCardPosition)
                Timer.schedule(object : Timer.Task() {
                    override fun run() {
                        cards[firstFlippedCardPosition].faceDown()
                        cards[secondFlippedCardPosition].faceDown()
                        busy = false
                    }
                }, NON_MATCH_PAUSE_IN_SECONDS)
            }

            override fun notifyMatchFound(pair: Pair, firstFlippedCardPosition: Int, secondFlippedCardPosition: Int) {
                busy = true
                cards[secondFlippedCardPosition].faceUp()
                // Spoken now: the game removes both cards right after this notification.
                playWordOfCard(secondFlippedCardPosition)
                // The popup comes MATCH_POPUP_DELAY_IN_SECONDS later so both turned cards are seen
                // first. busy stays true until the popup closes.
                Timer.schedule(object : Timer.Task() {
                    override fun run() {
                        // If the screen was left during the delay, no popup is opened.
                        if (isShowing) {
                            showMatchPopup(pair, firstFlippedCardPosition, secondFlippedCardPosition)
                        }
                    }
                }, MATCH_POPUP_DELAY_IN_SECONDS)
            }

            // The attempt count is not used here; the flow's own listener keeps it.
            override fun notifyAllPairsFound(numberOfAttempts: Int) {
                allPairsFound = true
            }
        })
    }

    /**
     * Queues every sound, article sound and card image the game names, plus the fixed card faces,
     * before the screen is built.
     */
    override fun loadCategoryGame() {
        for (soundResourceName in game.getSoundResourceNames()) {
            loadRequiredSound(soundResourceName)
        }
        for (word in game.getAllGameWords()) {
            loadArticleSoundIfHasArticle(word)
        }
        for (position in 0..<game.numberOfCards) {
            loadImage(game.getCard(position).imageResourceName)
        }
        loadImage("tkl-ui/card_back_image.png")
        loadImage("tkl-ui/card_front_image.png")
        loadImage("memory/card_with_text_front_image.png")
        encouragementSoundPlayer.loadResources()
    }

    /**
     * The encouragement sounds are loaded by this screen in loadCategoryGame, so they are released
     * here before the base class unloads the rest.
     */
    override fun unloadCategoryGame() {
        encouragementSoundPlayer.unloadResources()
        super.unloadCategoryGame()
    }

    /**
     * Left empty because the cards are laid out in onBackgroundDarkenedAndBlurred instead.
     */
    override fun onInitializeCategoryGame() {}

    override fun addStopButton(stopButton: Actor) {
        stage().addActor(stopButton)
    }

    override fun trackingScreenReference(): ScreenViewReference? {
        return screenViewReference
    }

    override fun onBackgroundDarkenedAndBlurred() {
        ControlsBar.addToTop(stage(), contentViewport(), resourceProvider)

        val numberOfCards = game.numberOfCards
        // Up to 18 cards use 3 rows, more use 4; columns is the rounded-up quotient. Example: 16
        // cards give 3 rows and (16 + 2) / 3 = 6 columns, and 20 cards give 4 rows and 5 columns.
        val rows = if (numberOfCards <= 18) 3 else 4
        val columns = (numberOfCards + rows - 1) / rows

        val worldWidth = stage().viewport.worldWidth
        val worldHeight = stage().viewport.worldHeight
        // The top 250 units are left to the controls bar and the stop button.
        val areaWidth = worldWidth - 300f
        val areaHeight = worldHeight - 300f
        // Cards are square and as large as the rows and columns allow.
        val cardSize = Math.min(
            (areaWidth - CARD_SPACE * (columns - 1)) / columns,
            (areaHeight - CARD_SPACE * (rows - 1)) / rows
        )

        val cardTable = Table()
        cardTable.defaults().size(cardSize).space(CARD_SPACE)
        // Cleared before refilling so that positions keep matching the game's even if the layout
        // is built again.
        cards.clear()
        for (position in 0..<numberOfCards) {
            // A new row starts every columns cards, so only the last row may be short. Example: 16
            // cards in 6 columns give rows of 6, 6 and 4.
            if (position % columns == 0) cardTable.row()
            val card = wordImageActorFactory.create(game.getCard(position).imageResourceName)
            card.name = "card-$position"
            card.addListener(object : ClickListener() {
                override fun clicked(event: InputEvent, x: Float, y: Float) {
                    // Each listener captures its own position, which the game uses to identify the
                    // card.
                    onCardClicked(position)
                }
            })
            cards.add(card)
            cardTable.add(card)
        }
        // The table sits 150 from the left and 50 from the bottom, leaving 150 on the right and
        // 250 at the top.
        cardTable.setBounds(150f, 50f, areaWidth, areaHeight)
        stage().addActor(cardTable)
    }

    private fun onCardClicked(position: Int) {
        // Taps are dropped while a turn is on show or a popup is open, and on positions the game
        // no longer holds.
        if (busy || !game.hasCardOnPosition(position)) {
            return
        }
        game.clickedOnCard(position)
    }

    private fun playWordOfCard(position: Int) {
        gameWordSoundPlayer.playSound(game.getCard(position).word, true)
    }

    private fun showMatchPopup(pair: Pair, firstPosition: Int, secondPosition: Int) {
        // Local to this popup, so each match popup runs its close handling at most once.
        var closed = false
        val popup = matchPopupFactory.create(ScreenName.MEMORY_MATCH.reference(category.name), object : MatchPopup.Listener {
            override fun onHide() {
                // MatchPopup calls this on every hide, even when already hidden.
                if (closed) return
                closed = true
                // The actors are hidden, not removed, so the table keeps its cells and the other
                // cards stay where they are.
                cards[firstPosition].isVisible = false
                cards[secondPosition].isVisible = false
                encouragementSoundPlayer.playNext()
                // Taps resume only after the popup is closed.
                busy = false
                if (allPairsFound) {
                    // After the last pair, completion is reported COMPLETED_DELAY_IN_SECONDS after
                    // the popup closes, and only if the screen is still shown.
                    Timer.schedule(object : Timer.Task() {
                        override fun run() {
                            if (isShowing) {
                                listener.onMemoryGameCompleted()
                            }
                        }
                    }, COMPLETED_DELAY_IN_SECONDS)
                }
            }
        })
        popup.setPair(pair)
        // On the popup stack, so the back key closes it like the continue button.
        popupStack().show(popup)
    }

    companion object {
        /**
         * Gap between card cells in world units; it enters the card size calculation once per gap.
         */
        const val CARD_SPACE = 30f
        const val NON_MATCH_PAUSE_IN_SECONDS = 1.5f
        const val MATCH_POPUP_DELAY_IN_SECONDS = 0.8f
        const val COMPLETED_DELAY_IN_SECONDS = 1.5f
    }
}
