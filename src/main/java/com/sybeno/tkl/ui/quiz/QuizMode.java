/*
 * Each constant pairs two flags for what is tested with a saved-result kind, so one value decides
 * both the quiz behaviour and where its result goes.
 */
package com.sybeno.tkl.ui.quiz;

import com.sybeno.tkl.service.api.testresult.GameWithResult;

/**
 * What the quiz tests: hearing the learning word, reading it, or both. Each mode has its own kind
 * of saved test result.
 */
public enum QuizMode {
    /**
     * LISTENING sets only the listening flag, READING only the reading flag, READING_AND_LISTENING
     * both; no constant has both false.
     */
    LISTENING(false, true, GameWithResult.QUIZ_LISTENING),
    READING(true, false, GameWithResult.QUIZ_READING),
    READING_AND_LISTENING(true, true, GameWithResult.QUIZ_READING_AND_LISTENING);

    private final boolean readingTested;
    private final boolean listeningTested;
    private final GameWithResult gameWithResult;

    QuizMode(boolean readingTested, boolean listeningTested, GameWithResult gameWithResult) {
        this.readingTested = readingTested;
        this.listeningTested = listeningTested;
        this.gameWithResult = gameWithResult;
    }

    /**
     * The learning-language word is shown in the header.
     */
    public boolean isReadingTested() {
        return readingTested;
    }

    /**
     * The learning-language word is spoken and can be replayed.
     */
    public boolean isListeningTested() {
        return listeningTested;
    }

    /**
     * Each mode maps to its own GameWithResult constant, so results of different modes are kept
     * apart.
     */
    public GameWithResult getGameWithResult() {
        return gameWithResult;
    }
}
