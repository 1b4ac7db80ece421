/*
 * Builds the menu of a category's four games. The four miniature pictures are taken from the
 * category's first terms once, at construction. loadCategoryGame queues exactly those images
 * together with the fixed textures and the category's name sound. onInitializeCategoryGame then
 * lays out a title over a two-by-two grid of clickable cells that call the listener. The locked
 * flag is fixed when the screen is built, and every click checks it to choose between the game
 * callback and the purchase request.
 */
package com.sybeno.tkl.ui.select.game

import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.scenes.scene2d.InputEvent
import com.badlogic.gdx.scenes.scene2d.Touchable
import com.badlogic.gdx.scenes.scene2d.ui.Label
import com.badlogic.gdx.scenes.scene2d.ui.Table
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener
import com.badlogic.gdx.utils.I18NBundle
import com.sybeno.tkl.service.api.blurredcategorybackground.BlurredCategoryBackgroundProvider
import com.sybeno.tkl.service.api.domain.Category
import com.sybeno.tkl.service.api.tracking.ScreenName
import com.sybeno.tkl.service.api.tracking.ScreenViewReference
import com.sybeno.tkl.ui.category.game.AbstractCategoryGameScreen
import com.sybeno.tkl.ui.select.game.components.MemoryButtonFactory
import com.sybeno.tkl.ui.select.game.components.PuzzleButtonFactory
import com.sybeno.tkl.ui.select.game.components.QuizButtonFactory
import com.sybeno.tkl.ui.select.game.components.SlideshowButtonFactory
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration
import com.sybeno.tkl.ui.sound.SoundPlayer

/**
 * The games of a category, over its background: slideshow, memory, puzzle and quiz, each shown as a
 * miniature decorated with pictures of the category's terms. The category's name is spoken on
 * show. In a locked category every game leads to the purchase screen instead.
 */
class GameSelectionScreen(
    configuration: TklBaseScreenConfiguration,
    private val category: Category,
    private val listener: GameSelectionScreenListener,
    bundle: I18NBundle?,
    private val locked: Boolean,
    private val soundPlayer: SoundPlayer,
    private val slideshowButtonFactory: SlideshowButtonFactory,
    private val quizButtonFactory: QuizButtonFactory,
    private val puzzleButtonFactory: PuzzleButtonFactory,
    private val memoryButtonFactory: MemoryButtonFactory,
    blurredCategoryBackgroundProvider: BlurredCategoryBackgroundProvider
) : AbstractCategoryGameScreen(
    configuration,
    category,
    listener,
    bundle,
    // No word sounds are loaded here, so no article finder is needed.
    null,
    blurredCategoryBackgroundProvider
) {
    /**
     * Built once from the category's name and returned for every tracking request of this screen.
     */
    private val screenViewReference: ScreenViewReference = ScreenName.GAME_SELECTION.reference(category.name)

    /**
     * The pictures on the buttons: the first terms of the category, repeated if it has fewer.
     */
    private val imageResourceNames: List<String> =
        (0..<NUMBER_OF_BUTTON_IMAGES).map { category.terms[it % category.terms.size].imageResourceName }

    override fun loadCategoryGame() {
        // Each name is loaded once: a category of three terms gives names for terms 0, 1, 2 and 0
        // again, so three images are queued. With no terms, the modulo in imageResourceNames
        // divides by zero, so a category needs at least one term.
        for (imageResourceName in imageResourceNames.distinct()) {
            loadImage(imageResourceName)
        }
        loadImage("tkl-ui/card_back_image.png")
        loadImage("tkl-ui/card_front_image.png")
        loadImage("wood.png")
        // The category's spoken name is required, because onShowCategoryGame plays it.
        loadRequiredSound(category.soundResourceName)
    }

    override fun onInitializeCategoryGame() {
        val title = Label(category.displayNameNativeLanguage, resourceProvider.getLabelStyle("tkl-ui/header"))

        val slideshowButton = slideshowButtonFactory.create()
        // Slideshow uses picture 0, memory 1 and 2, puzzle 3 and quiz all four, so every index
        // must stay below NUMBER_OF_BUTTON_IMAGES.
        slideshowButton.setCategoryImage(resourceProvider.getDrawable(imageResourceNames[0]))
        slideshowButton.setSize(BUTTON_HEIGHT, BUTTON_HEIGHT)

        val memoryButton = memoryButtonFactory.create(3, 4)
        memoryButton.setCategoryImages(
            resourceProvider.getDrawable(imageResourceNames[1]),
            resourceProvider.getDrawable(imageResourceNames[2])
        )
        // Four columns by three rows gives a landscape miniature: 450 × 4 / 3 = 600 wide by 450
        // high, the full default cell.
        memoryButton.setSize(BUTTON_HEIGHT * 4f / 3f, BUTTON_HEIGHT)

        val puzzleButton = puzzleButtonFactory.create(imageResourceNames[3])
        puzzleButton.setSize(BUTTON_HEIGHT, BUTTON_HEIGHT)

        val quizButton = quizButtonFactory.create(2, 2)
        quizButton.setCategoryImages(Array(4) { resourceProvider.getDrawable(imageResourceNames[it]) })
        quizButton.setSize(BUTTON_HEIGHT, BUTTON_HEIGHT)

        val table = Table()
        table.setFillParent(true)
        table.top().padTop(80f)
        table.add(title).colspan(2).padBottom(60f)
        table.row()
        // Every button cell is 600 by 450, with 80 above and below and 200 left and right. The
        // 450-square miniatures sit centered inside it, while the memory one fills it.
        table.defaults().size(BUTTON_HEIGHT * 4f / 3f, BUTTON_HEIGHT).space(80f, 200f, 80f, 200f)
        table.add(gameButton("slideshow", slideshowButton) { listener.onSlideshowSelected() })
        table.add(gameButton("memory", memoryButton) { listener.onMemorySelected() })
        table.row()
        table.add(gameButton("puzzle", puzzleButton) { listener.onPuzzleSelected() })
        table.add(gameButton("quiz", quizButton) { listener.onQuizSelected() })
        stage().addActor(table)
    }

    /**
     * Centers the miniature in a cell that takes the clicks, named after its game.
     */
    private fun gameButton(name: String, miniature: Actor, onSelected: () -> Unit): Actor {
        val cell = Table()
        cell.name = name
        // A Table passes hits only to its children by default, so enabling the cell itself lets a
        // click anywhere in its 600 by 450 area count.
        cell.touchable = Touchable.enabled
        cell.add(miniature).size(miniature.width, miniature.height)
        cell.addListener(object : ClickListener() {
            override fun clicked(event: InputEvent, x: Float, y: Float) {
                // The flag was fixed at construction, so a purchase made while this screen is open
                // takes effect only on a newly created screen.
                if (locked) listener.onPurchaseRequested() else onSelected()
            }
        })
        return cell
    }

    override fun onShowCategoryGame() {
        soundPlayer.playSound(category.soundResourceName)
    }

    /**
     * Nothing is added here; the whole layout is built in onInitializeCategoryGame.
     */
    override fun onBackgroundDarkenedAndBlurred() {}

    override fun addStopButton(stopButton: Actor) {
        stage().addActor(stopButton)
    }

    override fun trackingScreenReference(): ScreenViewReference? {
        return screenViewReference
    }

    companion object {
        const val NUMBER_OF_BUTTON_IMAGES = 4
        const val BUTTON_HEIGHT = 450f
    }
}
