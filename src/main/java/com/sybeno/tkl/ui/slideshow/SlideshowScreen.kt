/*
 * Pages through a list of game terms, one card at a time. All term pictures and word sounds are
 * queued in loadCategoryGame. The card and arrows are built only once the background is darkened
 * and blurred. Arrow clicks and flings all lead into showTerm, which sets currentIndex, the
 * picture and the word, tracks the card and speaks the word. The fling detector stays in the
 * shared input multiplexer only from onShowCategoryGame until hide.
 */
package com.sybeno.tkl.ui.slideshow

import com.badlogic.gdx.InputMultiplexer
import com.badlogic.gdx.input.GestureDetector
import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.scenes.scene2d.InputEvent
import com.badlogic.gdx.scenes.scene2d.Touchable
import com.badlogic.gdx.scenes.scene2d.ui.Image
import com.badlogic.gdx.scenes.scene2d.ui.Label
import com.badlogic.gdx.scenes.scene2d.ui.Table
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener
import com.badlogic.gdx.utils.I18NBundle
import com.badlogic.gdx.utils.Scaling
import com.sybeno.tkl.service.api.blurredcategorybackground.BlurredCategoryBackgroundProvider
import com.sybeno.tkl.service.api.domain.Category
import com.sybeno.tkl.service.api.domain.GameTerm
import com.sybeno.tkl.service.api.language.ArticleFinder
import com.sybeno.tkl.service.api.tracking.Action
import com.sybeno.tkl.service.api.tracking.ScreenName
import com.sybeno.tkl.service.api.tracking.ScreenViewReference
import com.sybeno.tkl.service.api.tracking.TrackingEvent
import com.sybeno.tkl.ui.category.game.AbstractCategoryGameScreen
import com.sybeno.tkl.ui.commons.ControlsBar
import com.sybeno.tkl.ui.commons.soundplayers.GameWordSoundPlayer
import com.sybeno.tkl.ui.commons.soundplayers.SequentialSoundPlayer
import com.sybeno.tkl.ui.commons.soundplayers.SentenceSoundPlayer
import com.sybeno.tkl.ui.game.GameScreenListener
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration

/**
 * A picture book of a category: one term at a time on a big card with its learning-language word.
 * The arrows and horizontal swipes page through the terms, wrapping around at both ends; every
 * card shown speaks its word with its article, and tapping the card speaks it again.
 */
class SlideshowScreen(
    configuration: TklBaseScreenConfiguration,
    private val category: Category,
    private val terms: List<GameTerm>,
    listener: GameScreenListener,
    bundle: I18NBundle?,
    private val input: InputMultiplexer,
    private val gameWordSoundPlayer: GameWordSoundPlayer,
    private val sequentialSoundPlayer: SequentialSoundPlayer,
    private val sentenceSoundPlayer: SentenceSoundPlayer,
    articleFinder: ArticleFinder,
    blurredCategoryBackgroundProvider: BlurredCategoryBackgroundProvider
) : AbstractCategoryGameScreen(
    configuration,
    category,
    listener,
    bundle,
    articleFinder,
    blurredCategoryBackgroundProvider
) {
    private val screenViewReference: ScreenViewReference = ScreenName.SLIDESHOW.reference(category.name)
    /**
     * Index into terms of the card on display. It starts at the first term and is kept in range by
     * the modulo in showNext and showPrevious.
     */
    private var currentIndex = 0
    /**
     * Null until onBackgroundDarkenedAndBlurred builds the card; showTerm reaches them only
     * through safe calls.
     */
    private var termImage: Image? = null
    private var wordLabel: Label? = null

    private val swipeDetector = GestureDetector(object : GestureDetector.GestureAdapter() {
        override fun fling(velocityX: Float, velocityY: Float, button: Int): Boolean {
            // Only clearly horizontal swipes page; a swipe to the left shows the next card.
            if (!isBackgroundInitialized || Math.abs(velocityX) <= Math.abs(velocityY)) {
                return false
            }
            if (velocityX < 0) showNext() else showPrevious()
            return true
        }
    })

    override fun loadCategoryGame() {
        loadImage(CARD_FRONT_IMAGE)
        for (term in terms) {
            loadImage(term.imageResourceName)
            // The spoken word is required for every term; an article sound is queued only when the
            // word has an article.
            loadRequiredSound(term.learningWord.getSpokenTextResourceName())
            loadArticleSoundIfHasArticle(term.learningWord)
        }
    }

    /**
     * Empty because the card needs the darkened background and is built in
     * onBackgroundDarkenedAndBlurred.
     */
    override fun onInitializeCategoryGame() {}

    override fun onShowCategoryGame() {
        // Index 0 puts the detector ahead of every processor already in the shared multiplexer, so
        // it sees flings before them.
        input.addProcessor(0, swipeDetector)
    }

    override fun hide() {
        // The multiplexer and sound players come from outside and outlive this screen. The
        // detector is removed and queued or playing speech is stopped before the base hide, so
        // swipes and words do not carry over to the next screen.
        input.removeProcessor(swipeDetector)
        sequentialSoundPlayer.clear()
        sentenceSoundPlayer.cancelPlayingSound()
        super.hide()
    }

    override fun addStopButton(stopButton: Actor) {
        stage().addActor(stopButton)
    }

    override fun trackingScreenReference(): ScreenViewReference? {
        return screenViewReference
    }

    override fun onBackgroundDarkenedAndBlurred() {
        ControlsBar.addToTop(stage(), contentViewport(), resourceProvider)

        val worldWidth = stage().viewport.worldWidth
        val worldHeight = stage().viewport.worldHeight
        // The card is sized from the height alone, so its proportions hold on any aspect ratio.
        // With a 2500 by 1500 world it is 900 by 1125, placed at x = 800 and y = 187.5 − 50 =
        // 137.5, with a 675-square picture area inside.
        val cardWidth = worldHeight * 0.6f
        val cardHeight = worldHeight * 0.75f
        val cardX = (worldWidth - cardWidth) * 0.5f
        val cardY = (worldHeight - cardHeight) * 0.5f - 50f

        val image = Image()
        image.setScaling(Scaling.fit)
        termImage = image
        val label = Label("", resourceProvider.getLabelStyle("tkl-ui/header"))
        wordLabel = label

        val card = Table()
        card.background = resourceProvider.getDrawable(CARD_FRONT_IMAGE)
        card.add(image).size(cardWidth * 0.75f, cardWidth * 0.75f).padBottom(30f)
        card.row()
        card.add(label)
        card.name = "card"
        card.setBounds(cardX, cardY, cardWidth, cardHeight)
        card.touchable = Touchable.enabled
        card.addListener(object : ClickListener() {
            override fun clicked(event: InputEvent, x: Float, y: Float) {
                playCurrentWord()
            }
        })
        stage().addActor(card)

        // Each arrow sits 100 beyond the card's side. In the 2500 by 1500 example, the previous
        // arrow spans x 500 to 700 and the next arrow 1800 to 2000, both as tall as the card.
        stage().addActor(createArrow(cardX - ARROW_WIDTH - 100f, cardY, cardHeight, false))
        stage().addActor(createArrow(cardX + cardWidth + 100f, cardY, cardHeight, true))

        showTerm(currentIndex)
    }

    private fun createArrow(x: Float, y: Float, height: Float, pointsRight: Boolean): Actor {
        val arrow = Image(resourceProvider.getButtonStyle("tkl-ui/bigarrow").up)
        arrow.name = if (pointsRight) "next" else "previous"
        arrow.setScaling(Scaling.fit)
        arrow.setBounds(x, y, ARROW_WIDTH, height)
        arrow.color = resourceProvider.getColor("tkl-ui/selected-card")
        // Scaling works around the origin, which defaults to the lower-left corner. Without
        // centering it, the flipped arrow would be drawn left of its own bounds.
        if (pointsRight) {
            // Mirrored around its center, as on the slideshow button.
            arrow.setOrigin(ARROW_WIDTH * 0.5f, height * 0.5f)
            arrow.setScale(-1f, 1f)
        }
        arrow.addListener(object : ClickListener() {
            override fun clicked(event: InputEvent, x: Float, y: Float) {
                // Arrow clicks are tracked with their side before paging. Flings skip this event,
                // but both still produce the card event in showTerm.
                trackingService().trackEvent(
                    TrackingEvent.newBuilder()
                        .screenViewReference(screenViewReference)
                        .action(Action.SLIDESHOW_CLICK_ARROW)
                        .label(if (pointsRight) "right" else "left")
                        .build()
                )
                if (pointsRight) showNext() else showPrevious()
            }
        })
        return arrow
    }

    private fun showNext() {
        showTerm((currentIndex + 1) % terms.size)
    }

    private fun showPrevious() {
        // Adding terms.size first keeps the result non-negative, since Kotlin's % keeps the sign
        // of the dividend: with five terms, index 0 gives (0 + 5 − 1) % 5 = 4. An empty term list
        // fails in both directions.
        showTerm((currentIndex + terms.size - 1) % terms.size)
    }

    private fun showTerm(index: Int) {
        currentIndex = index
        val term = terms[index]
        termImage?.drawable = resourceProvider.getDrawable(term.imageResourceName)
        wordLabel?.setText(term.learningWord.text)
        // Every card shown, including the first and repeats after wrapping, sends one
        // SLIDESHOW_SHOW_CARD event labeled with the term code.
        trackingService().trackEvent(
            TrackingEvent.newBuilder()
                .screenViewReference(screenViewReference)
                .action(Action.SLIDESHOW_SHOW_CARD)
                .label(term.termCode)
                .build()
        )
        playCurrentWord()
    }

    private fun playCurrentWord() {
        // Sounds still queued from fast paging are dropped by the player before the new word.
        if (isShowing) {
            gameWordSoundPlayer.playSound(terms[currentIndex].learningWord, true)
        }
    }

    companion object {
        const val CARD_FRONT_IMAGE = "tkl-ui/card_front_image.png"
        const val ARROW_WIDTH = 200f
    }
}
