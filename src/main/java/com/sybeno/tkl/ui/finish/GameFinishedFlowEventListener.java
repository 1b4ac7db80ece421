/*
 * Callbacks for closing the screen, asking for test results, and the three ways to go on.
 */
package com.sybeno.tkl.ui.finish;

/**
 * The choices offered by the finish popup.
 */
public interface GameFinishedFlowEventListener {
    void onClosedScreen();

    void onTestResultsRequested();

    void onOtherCategoryRequested();

    void onNextGameRequested();

    void onPlayAgainRequested();
}
