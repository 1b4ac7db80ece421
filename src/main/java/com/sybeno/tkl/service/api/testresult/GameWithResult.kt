/*
 * Lists the games that record results; each constant carries the bundle key of its display name.
 */
package com.sybeno.tkl.service.api.testresult

import com.badlogic.gdx.utils.I18NBundle

/**
 * The games that record test results. The constant names are stored in the result files, so they
 * must not be renamed.
 */
enum class GameWithResult(private val displayTextBundleKey: String) {
    QUIZ_READING("testResults.game.quizReading"),
    QUIZ_LISTENING("testResults.game.quizListening"),
    QUIZ_READING_AND_LISTENING("testResults.game.quizReadingAndListening");

    /**
     * Looks the key up in the given bundle, so the text follows whatever language that bundle
     * holds.
     */
    fun toDisplayText(bundle: I18NBundle): String = bundle.get(displayTextBundleKey)
}
