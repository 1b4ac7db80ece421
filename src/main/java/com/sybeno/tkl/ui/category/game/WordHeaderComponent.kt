/*
 * Builds the top header of a game screen from two full-screen tables placed straight on the stage:
 * one aligned to the top centre holding the term label and a replay-sound button, the other at the
 * top right holding the progress label and any stop button added later. The reading and listening
 * flags decide which widgets are created and shown, and clicks on the label or the button both
 * call the same callback. The widgets start hidden; startGame reveals the enabled ones and sets
 * progress to the first term, after which setTerm and setProgress update the text.
 */
package com.sybeno.tkl.ui.category.game

import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.scenes.scene2d.InputEvent
import com.badlogic.gdx.scenes.scene2d.Stage
import com.badlogic.gdx.scenes.scene2d.ui.Button
import com.badlogic.gdx.scenes.scene2d.ui.Label
import com.badlogic.gdx.scenes.scene2d.ui.Table
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener
import com.badlogic.gdx.utils.Align
import com.sybeno.tkl.ui.assets.ResourceProvider

class WordHeaderComponent(
    stage: Stage,
    private val readingEnabled: Boolean,
    private val listeningEnabled: Boolean,
    private val resourceProvider: ResourceProvider,
    private val labelAndIconClickListener: () -> Unit,
    private val termCount: Number
) {
    private val progressLabel: Label
    private val wordLabel: Label
    private val replaySoundButton: Actor
    private var progressEnabled: Boolean = true
    private val wordAndReplayButtonContainer: Table
    private val progressAndStopButtonContainer: Table

    init {
        progressLabel = createProgressLabel()
        wordLabel = createWordLabel()
        replaySoundButton = createReplaySoundButton()

        wordAndReplayButtonContainer = Table().apply {
            setFillParent(true)
            defaults().space(20f).padTop(20f)

            add(wordLabel)
            add(replaySoundButton)
            align(Align.top)
        }
        // Both tables fill the stage, so they overlap and are told apart only by their alignment.
        stage.addActor(wordAndReplayButtonContainer)

        progressAndStopButtonContainer = Table().apply {
            defaults().space(20f).padTop(20f)

            setFillParent(true)
            align(Align.topRight)
            add(progressLabel)
                .expandX()
                .right()
                .padRight(100f)
        }
        stage.addActor(progressAndStopButtonContainer)
    }

    private fun createWordLabel(): Label {
        // Without reading the label starts empty; setTerm overwrites the text either way, but
        // startGame only makes the label visible when readingEnabled.
        return Label(if (readingEnabled) "Some long text" else "", resourceProvider.getLabelStyle("tkl-ui/header"))
            .apply {
            addListener(createLabelAndIconClickListener())
            isVisible = false
            setAlignment(Align.right)
        }
    }

    fun getPrefHeight() = progressAndStopButtonContainer.prefHeight

    private fun createLabelAndIconClickListener(): ClickListener {
        return object : ClickListener() {
            override fun clicked(event: InputEvent?, x: Float, y: Float) {
                labelAndIconClickListener()
            }
        }
    }

    private fun createReplaySoundButton(): Actor {
        return if (listeningEnabled) {
            Button(resourceProvider.getButtonStyle("tkl-ui/speak")).apply {
                addListener(createLabelAndIconClickListener())
                isVisible = false
            }
        } else {
            // With listening disabled a bare Actor takes the button's cell, so the row keeps its
            // shape but offers nothing to click.
            Actor()
        }
    }

    private fun createProgressLabel(): Label {
        return Label("", resourceProvider.getLabelStyle("tkl-ui/header")).apply {
            isVisible = false
        }
    }

    fun setProgress(wordIndex: Int) {
        // The index is zero-based, so index 0 with 12 terms reads "1 / 12".
        progressLabel.setText("${wordIndex + 1} / $termCount")
    }

    fun setTerm(term: String) {
        wordLabel.setText(term)
    }

    fun startGame() {
        if (readingEnabled) {
            wordLabel.isVisible = true
        }
        if (listeningEnabled) {
            replaySoundButton.isVisible = true
        }
        if (progressEnabled) {
            progressLabel.isVisible = true
        }
        setProgress(0)
    }

    fun addStopButton(button: Actor) {
        // The stop button goes in the same row after the progress label, and the cell is fixed to
        // the button's current width, so its size must be set before it is added.
        progressAndStopButtonContainer.add(button).padRight(50f).width(button.width)
    }
}
