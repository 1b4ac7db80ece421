/*
 * Lets the player pick a quiz mode before the quiz starts. load queues the category background,
 * the card texture and the click sound. onInitialize adds a filling background, a centered row of
 * three clickable cards and a stop button to the stage in that order, so later actors draw on top.
 * Each card click plays the click sound and hands its QuizMode to the listener.
 */
package com.sybeno.tkl.ui.select.gamemode

import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.scenes.scene2d.InputEvent
import com.badlogic.gdx.scenes.scene2d.Touchable
import com.badlogic.gdx.scenes.scene2d.ui.Image
import com.badlogic.gdx.scenes.scene2d.ui.ImageTextButton
import com.badlogic.gdx.scenes.scene2d.ui.Label
import com.badlogic.gdx.scenes.scene2d.ui.Table
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener
import com.badlogic.gdx.utils.I18NBundle
import com.badlogic.gdx.utils.Scaling
import com.sybeno.tkl.service.api.domain.Category
import com.sybeno.tkl.service.api.tracking.ScreenName
import com.sybeno.tkl.service.api.tracking.ScreenViewReference
import com.sybeno.tkl.ui.quiz.QuizMode
import com.sybeno.tkl.ui.screen.TklBaseScreen
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration
import com.sybeno.tkl.ui.sound.SoundPlayer

/**
 * Shown before the quiz: three big cards over the category's background choose the quiz mode, a
 * speaker for hearing the word (listening), the learning language's name for reading it, and both
 * for both. The stop button returns to the game selection.
 */
class GameModeSelectionScreen(
    configuration: TklBaseScreenConfiguration,
    private val category: Category,
    private val listener: GameModeSelectionScreenListener,
    private val bundle: I18NBundle,
    private val learningLanguageName: String,
    private val soundPlayer: SoundPlayer
) : TklBaseScreen(configuration) {
    private val screenViewReference: ScreenViewReference = ScreenName.GAME_MODE_SELECTION.reference(category.name)

    override fun load() {
        super.load()
        loadImage(category.backgroundImageResourceName)
        loadImage(CARD_FRONT_IMAGE)
        // Required, because every card click plays it.
        loadRequiredSound(CLICK_SOUND)
    }

    override fun onInitialize() {
        super.onInitialize()

        val background = Image(resourceProvider.getTextureRegion(category.backgroundImageResourceName))
        // Scaling.fill keeps the picture's aspect and crops it so the whole screen is covered
        // without gaps.
        background.setScaling(Scaling.fill)
        background.setFillParent(true)
        stage().addActor(background)

        val listeningButton = Table()
        listeningButton.add(Image(resourceProvider.getButtonStyle("tkl-ui/speak").up)).size(300f, 300f)

        val readingButton = Table()
        readingButton.add(Label(learningLanguageName, resourceProvider.getLabelStyle("tkl-ui/header")))

        val readingAndListeningButton = Table()
        // The combined card stacks a smaller 200 speaker above the language name, while the
        // listening card shows a 300 speaker alone.
        readingAndListeningButton.add(Image(resourceProvider.getButtonStyle("tkl-ui/speak").up)).size(200f, 200f).row()
        readingAndListeningButton.add(Label(learningLanguageName, resourceProvider.getLabelStyle("tkl-ui/header")))

        val table = Table()
        table.setFillParent(true)
        // Three 600-wide cards with 200 between them take 3 × 600 + 2 × 200 = 2200 world units,
        // and the filling table centers the row both ways.
        table.defaults().size(MODE_CARD_WIDTH, MODE_CARD_HEIGHT).space(200f)
        table.add(modeCard(listeningButton, QuizMode.LISTENING))
        table.add(modeCard(readingButton, QuizMode.READING))
        table.add(modeCard(readingAndListeningButton, QuizMode.READING_AND_LISTENING))
        stage().addActor(table)

        stage().addActor(createStopButton())
    }

    private fun modeCard(content: Table, mode: QuizMode): Actor {
        // Names come from the enum, so READING_AND_LISTENING becomes reading_and_listening.
        content.name = mode.name.lowercase()
        content.background = resourceProvider.getDrawable(CARD_FRONT_IMAGE)
        // A Table passes hits only to its children by default, so without this a click on the
        // card's background would not reach the listener.
        content.touchable = Touchable.enabled
        content.addListener(object : ClickListener() {
            override fun clicked(event: InputEvent, x: Float, y: Float) {
                soundPlayer.playSound(CLICK_SOUND)
                listener.onModeSelected(mode)
            }
        })
        return content
    }

    private fun createStopButton(): Actor {
        // The same stop button as on the game screens.
        val stopButton = ImageTextButton(" " + bundle.get("stop"), resourceProvider.getImageTextButtonStyle("tkl-ui/button-stop"))
        stopButton.imageCell.padTop(20f)
        stopButton.addListener(object : ClickListener() {
            override fun clicked(event: InputEvent, x: Float, y: Float) {
                listener.onStop()
            }
        })
        // setPosition places the lower-left corner, so subtracting the button's size keeps it 50
        // from the right edge and 20 from the top.
        stopButton.setPosition(
            stage().viewport.worldWidth - stopButton.width - 50f,
            stage().viewport.worldHeight - 20f - stopButton.height
        )
        return stopButton
    }

    override fun trackingScreenReference(): ScreenViewReference? {
        return screenViewReference
    }

    override fun isMusicless(): Boolean {
        return true
    }

    companion object {
        const val CARD_FRONT_IMAGE = "tkl-ui/card_front_image.png"
        const val CLICK_SOUND = "tkl-ui/common/plop.mp3"
        const val MODE_CARD_WIDTH = 600f
        const val MODE_CARD_HEIGHT = 750f
    }
}
