/*
 * Runs a picture quiz for one category, in which the child taps the card that matches a word shown
 * in the header, spoken aloud, or both, depending on QuizMode. initialize must run before the base
 * class calls loadCategoryGame, and onBackgroundDarkenedAndBlurred then builds the card grid and
 * header, plays the instruction and starts the first question. A card click selects the card in
 * QuizGame and calls checkWord. A wrong pick hides only that card so the child can try again. A
 * right pick hides all cards and, after 1.5 seconds, either moves to the next question or reports
 * a 1–3 result to the listener. The verifying, mayAnswerQuestion and isStopped flags decide when
 * clicks and refreshes are allowed.
 */
package com.sybeno.tkl.ui.quiz

import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.math.MathUtils
import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.scenes.scene2d.InputEvent
import com.badlogic.gdx.scenes.scene2d.ui.Table
import com.badlogic.gdx.scenes.scene2d.ui.Value
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener
import com.badlogic.gdx.utils.Array
import com.badlogic.gdx.utils.I18NBundle
import com.badlogic.gdx.utils.Timer
import com.sybeno.tkl.service.api.blurredcategorybackground.BlurredCategoryBackgroundProvider
import com.sybeno.tkl.service.api.domain.Category
import com.sybeno.tkl.service.api.language.ArticleFinder
import com.sybeno.tkl.service.api.quiz.QuizGame
import com.sybeno.tkl.service.api.tracking.Action
import com.sybeno.tkl.service.api.tracking.ScreenName
import com.sybeno.tkl.service.api.tracking.ScreenViewReference
import com.sybeno.tkl.service.api.tracking.TrackingEvent
import com.sybeno.tkl.ui.DevelopmentOptions
import com.sybeno.tkl.ui.category.game.AbstractCategoryGameScreen
import com.sybeno.tkl.ui.category.game.WordHeaderComponent
import com.sybeno.tkl.ui.commons.ControlsBar
import com.sybeno.tkl.ui.commons.TklUiActions
import com.sybeno.tkl.ui.commons.cards.WordImageActor
import com.sybeno.tkl.ui.commons.cards.WordImageActorFactory
import com.sybeno.tkl.ui.commons.soundplayers.EncouragementSoundPlayer
import com.sybeno.tkl.ui.commons.soundplayers.GameWordSoundPlayer
import com.sybeno.tkl.ui.commons.soundplayers.SentenceSoundPlayer
import com.sybeno.tkl.ui.parentalgate.ParentalGate
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration

class QuizGameScreen(
    configuration: TklBaseScreenConfiguration,
    private val category: Category,
    private val listener: QuizGameScreenListener,
    bundle: I18NBundle?,
    private val sentenceSoundPlayer: SentenceSoundPlayer,
    private val gameWordSoundPlayer: GameWordSoundPlayer,
    private val wordImageActorFactory: WordImageActorFactory,
    private val encouragementSoundPlayer: EncouragementSoundPlayer,
    private val parentalGate: ParentalGate?,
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
    // lateinit fields are initialized during initialize()
    private lateinit var quizMode: QuizMode
    private lateinit var game: QuizGame
    private lateinit var screenViewReference: ScreenViewReference

    // lateinit shared widgets initialized during onBackgroundDarkenedAndBlurred()
    private lateinit var wordHeaderComponent: WordHeaderComponent

    // lateinit resource colors loaded during loadCategoryGame()
    private lateinit var selectedCardColor: Color
    private lateinit var wrongCardColor: Color
    private lateinit var correctCardColor: Color

    private val cards = Array<WordImageActor>()
    private lateinit var cardTable: Table
    /**
     * True from the start of a check until the next question is set up, or until a wrong pick has
     * been handled; while true, clicks and checkWord are ignored.
     */
    private var verifying = false
    /**
     * Set by a wrong answer and cleared when the next question starts; it decides what
     * playSoundForChoosingCorrectCard plays.
     */
    private var wasIncorrectCardChosenDuringCurrentQuestion = false
    /**
     * Stays false until startQuestion first runs, so taps made during the instruction sentence are
     * dropped.
     */
    private var mayAnswerQuestion = false

    /**
     * Set when the user asks to stop; refreshCards then does nothing, so no card-show event is
     * tracked after leaving.
     */
    private var isStopped: Boolean = false

    /**
     * Must be called before loading, because game and quizMode are lateinit and are read by
     * loadCategoryGame and later callbacks; it fails at once if no tracking service is available.
     */
    fun initialize(game: QuizGame, quizMode: QuizMode) {
        this.quizMode = quizMode
        if (trackingService() == null) throw NullPointerException("trackingService null")
        screenViewReference = ScreenName.QUIZ.reference(category.name)
        this.game = game
    }

    /**
     * A null filename is silently skipped.
     */
    private fun playSound(filename: String?) {
        if (filename != null) {
            resourceProvider.getSound(filename).play()
        }
    }

    override fun loadCategoryGame() {
        parentalGate!!.loadResources()

        selectedCardColor = resourceProvider.getColor("tkl-ui/selected-card")
        wrongCardColor = resourceProvider.getColor("tkl-ui/wrong-card")
        correctCardColor = resourceProvider.getColor("tkl-ui/correct-card")

        loadRequiredSound("tkl-ui/common/no_match.mp3")

        // Sounds are loaded for every term in the game, not just the cards on screen, along with
        // article sounds where the word has an article.
        for (term in game.getAllTerms()) {
            loadRequiredSound(term.learningWord.getSpokenTextResourceName())
            loadArticleSoundIfHasArticle(term.learningWord)
        }

        encouragementSoundPlayer.loadResources()

        loadImage("tkl-ui/card_back_image.png")
        loadImage("tkl-ui/card_front_image.png")

        // One image is loaded per term, which covers any term a later question can place on a
        // card.
        for (i in 0..<game.getAllTerms().size) {
            loadImage(game.getAllTerms()[i].imageResourceName)
        }
    }

    override fun unloadCategoryGame() {
        encouragementSoundPlayer.unloadResources()
        parentalGate!!.unloadResources()

        // This screen's own resources are released before the base class unload runs.
        super.unloadCategoryGame()
    }

    override fun onStopRequestedByUser() {
        trackingService().trackEvent(
            trackingEventBuilder(Action.QUIZ_BACK_PRESSED).build()
        )
        isStopped = true
    }

    /**
     * wordHeaderComponent exists only after onBackgroundDarkenedAndBlurred, so a call before that
     * throws UninitializedPropertyAccessException.
     */
    override fun addStopButton(button: Actor) {
        wordHeaderComponent.addStopButton(button)
    }

    override fun onInitializeCategoryGame() {}

    override fun onBackgroundDarkenedAndBlurred() {
        ControlsBar.addToTop(stage(), contentViewport(), resourceProvider)

        cardTable = createCardTable()
        stage().addActor(cardTable)

        // The header must exist before refreshQuestionLabel, the instruction, and
        // measureCardTable, which reads its preferred height, so this order matters.
        wordHeaderComponent = wordHeaderComponent()

        refreshQuestionLabel()
        playInstructionAndRevealFirstQuestionWord()

        measureCardTable()
    }

    override fun trackingScreenReference(): ScreenViewReference? {
        return screenViewReference
    }

    override fun onResize(width: Int, height: Int) {
        super.onResize(width, height)
        measureCardTable()
    }

    /**
     * Example: with a 1920x1080 world and a 200-unit header, the area is 1280x880, the table side
     * is 880*0.9=792, x=(1280-792)/2+320=564 and y=(880-792)/2=44. The guard avoids touching
     * cardTable and the header on a resize before they exist.
     */
    protected fun measureCardTable() {
        if (isBackgroundInitialized) {
            // 320 units are kept free on each side of the card area
            val cardAreaWidth = stage().viewport.worldWidth - 640f
            val cardAreaHeight = stage().viewport.worldHeight - wordHeaderComponent.getPrefHeight()
            val minLength = cardAreaWidth.coerceAtMost(cardAreaHeight)
            val cardTableSize = minLength * 0.9f
            cardTable.setPosition(
                (cardAreaWidth - cardTableSize) * 0.5f + 320f,
                (cardAreaHeight - cardTableSize) * 0.5f
            )
            cardTable.setSize(cardTableSize, cardTableSize)
        }
    }

    protected fun createCardTable(): Table {
        // Clearing first keeps the cards list matched to grid positions if the table is built
        // again.
        cards.clear()

        val cardTable = Table()
        if (DevelopmentOptions.DEBUG_TABLES) {
            cardTable.debug()
        }
        // Uniform cells make all cards the same size, with a gap of 10% of the table width between
        // them.
        cardTable.defaults().uniform().fill().expand().center().space(Value.percentWidth(PERCENTAGE_SPACE_BETWEEN_CARDS))

        val cardCount: Int = game.numberOfCards
        for (i in 0..<cardCount) {
            // Two cards per row: four cards give a 2x2 grid, and an odd count leaves one card
            // alone in the last row.
            if (i % 2 == 0) cardTable.row()
            val card = createCard(i)
            cards.add(card)
            cardTable.add(card)
        }

        refreshCards()

        return cardTable
    }

    private fun createCard(index: Int): WordImageActor {
        // The listener captures the slot index, not the term; refreshCard later swaps the image,
        // so a slot always shows game.getTerm(index) for the current question.
        val card = wordImageActorFactory.create(game.getTerm(index).imageResourceName)
        card.faceUp()
        card.addListener(object : ClickListener() {
            override fun clicked(event: InputEvent, x: Float, y: Float) {
                onCardClicked(index)
            }
        })
        return card
    }

    protected fun wordHeaderComponent(): WordHeaderComponent {
        // Progress capacity is the category's term count.
        return WordHeaderComponent(
            stage(),
            quizMode.isReadingTested(),
            quizMode.isListeningTested(),
            resourceProvider,
            { this.onReplaySoundClicked() },
            category.terms.size
        )
    }

    /**
     * Set progress of quiz.
     *
     * @param progress The progress of the quiz
     */
    fun setProgress(progress: Int) {
        wordHeaderComponent.setProgress(progress)
    }

    private fun refreshQuestionLabel() {
        // In listening-only mode the header shows no written word.
        if (quizMode.isReadingTested()) {
            wordHeaderComponent.setTerm(game.questionTerm.learningWord.text)
        }
    }

    private fun refreshCards() {
        if (!isStopped) {
            trackingService().trackEvent(
                trackingEventBuilder(Action.QUIZ_SHOW_CARDS)
                    .label(game.questionTerm.termCode)
                    .build()
            )
            // Every slot is re-enabled and reset to white, which undoes the disabled and hidden
            // state left by wrong picks in the previous question.
            for (i in 0..<cards.size) {
                refreshCard(i)
            }
        }
    }

    private fun refreshCard(index: Int) {
        val card = cards.get(index)
        card.setImageResourceName(game.getTerm(index).imageResourceName)
        card.setColor(Color.WHITE)
        card.setEnabled(true)
        card.addAction(TklUiActions.showCard())
    }

    private fun playQuestionSound() {
        // Skipped while the screen is not showing, so a delayed start does not play audio
        // off-screen.
        if (isShowing) {
            gameWordSoundPlayer.playSound(game.questionTerm.learningWord, true)
        }
    }

    private fun onReplaySoundClicked() {
        if (quizMode.isListeningTested()) {
            playQuestionSound()
        }
    }

    private fun checkWord() {
        if (verifying) return

        // If the game reports nothing to check, the instruction and question start are replayed
        // instead.
        if (!game.canCheck()) {
            playInstructionAndRevealFirstQuestionWord()
            return
        }

        sentenceSoundPlayer.cancelPlayingSound()

        verifying = true
        // Read before checkAnswerAndUpdateCount; this is the slot that gets disabled on a wrong
        // answer.
        val selectedIndex = game.selected
        val correct = game.checkAnswerAndUpdateCount()
        trackingService().trackEvent(
            trackingEventBuilder(Action.QUIZ_CHECK_RESULT)
                .label("result " + (if (correct) "correct" else "incorrect"))
                .build()
        )

        if (correct) {
            playSoundForChoosingCorrectCard()
        } else {
            wasIncorrectCardChosenDuringCurrentQuestion = true
            playSound("tkl-ui/common/no_match.mp3")
        }

        // Wrong pick: deselect, then disable and hide that one card. resetCardColors then paints
        // it wrongCardColor, and verifying is cleared at once so another card can be tapped. Any
        // other case, including a wrong answer with no valid selection, goes to the
        // end-of-question path.
        if (!correct && selectedIndex >= 0) {
            game.select(-1)

            cards.get(selectedIndex).setEnabled(false)
            cards.get(selectedIndex).addAction(TklUiActions.hideCard())

            resetCardColors()
            verifying = false
        } else {
            cards.get(game.correctIndex).setColor(correctCardColor)

            for (card in cards) {
                card.addAction(TklUiActions.hideCard())
            }

            // Runs 1.5 seconds later on the libGDX Timer, while verifying stays true, so clicks
            // stay blocked.
            Timer.schedule(object : Timer.Task() {
                override fun run() {
                    if (game.isFinished) {
                        listener.onFinished(
                            MathUtils.clamp((game.score * 3).toInt() + 1, 1, 3)
                        )
                    } else {
                        // nextQuestion runs first so that progress, cards, label and sound all
                        // read the new question; the flags are cleared last to reopen input.
                        game.nextQuestion()

                        setProgress(game.questionIndex)

                        refreshCards()
                        startQuestion()
                        refreshQuestionLabel()
                        verifying = false
                        wasIncorrectCardChosenDuringCurrentQuestion = false
                    }
                }
            }, 1.5f)
        }
    }

    private fun playSoundForChoosingCorrectCard() {
        // After an earlier mistake the correct word is replayed; a first-try success plays the
        // next encouragement instead.
        if (wasIncorrectCardChosenDuringCurrentQuestion) {
            gameWordSoundPlayer.playSound(game.questionTerm.learningWord, true)
        } else {
            encouragementSoundPlayer.playNext()
        }
    }

    private fun onCardClicked(index: Int) {
        if (!mayAnswerQuestion) {
            return
        }
        // Disabled cards are the ones already rejected as wrong in this question.
        if (verifying || !cards.get(index).isEnabled()) {
            return
        }

        val term = game.getTerm(index)
        trackingService().trackEvent(
            trackingEventBuilder(Action.QUIZ_CLICK_CARD).label(term.termCode).build()
        )

        game.select(index)

        // All colors are reset before painting the new selection, so only one card looks selected.
        resetCardColors()

        setSelectedCardColor(index)

        checkWord()
    }

    private fun trackingEventBuilder(action: Action): TrackingEvent.Builder {
        return TrackingEvent.newBuilder()
            .screenViewReference(screenViewReference)
            .action(action)
    }

    private fun resetCardColors() {
        // enabled cards get their normal color, disabled ones the wrong-card color
        val size = game.numberOfCards
        // The loop uses game.numberOfCards, which matches the cards list as built in
        // createCardTable.
        for (i in 0..<size) {
            val card = cards.get(i)
            card.setColor(if (card.isEnabled()) Color.WHITE else wrongCardColor)
        }
    }

    protected fun setSelectedCardColor(index: Int) {
        cards.get(index).setColor(selectedCardColor)
    }

    private fun playInstructionAndRevealFirstQuestionWord() {
        // With animation on, the instruction sentence plays and then, after 0.5 seconds, the game
        // starts; otherwise it starts at once.
        if (animationEnabled()) {
            sentenceSoundPlayer.playSentenceOnce("choose_right_image", Runnable {
                Timer.schedule(object : Timer.Task() {
                    override fun run() {
                        wordHeaderComponent.startGame()
                        startQuestion()
                    }
                }, 0.5f)
            })
        } else {
            wordHeaderComponent.startGame()
            startQuestion()
        }
    }

    private fun startQuestion() {
        // The game is told the question started before the word is played and answering is
        // enabled.
        game.onStartOfQuestion()
        if (quizMode.isListeningTested()) {
            playQuestionSound()
        }
        mayAnswerQuestion = true
    }

    companion object {
        /**
         * A fraction of the card table width, given to Value.percentWidth.
         */
        const val PERCENTAGE_SPACE_BETWEEN_CARDS: Float = 0.1f
    }
}
