/*
 * Runs the end of a game. The workflow makes the finish popup with a listener that wraps the
 * caller's listener, and then shows it on the popup stack. Closing the screen and asking for test
 * results go straight to the caller. Other category, next game and play again are each wrapped in
 * a continuation that is handed to the advertisement controller. The caller's callback therefore
 * runs only after the controller lets the user go on.
 */
package com.sybeno.tkl.ui.finish;

import com.sybeno.tkl.service.api.domain.Category;
import com.sybeno.tkl.ui.commons.popups.PopupStack;
import com.sybeno.tkl.ui.finish.ad.GameFinishAdvertisementController;

/**
 * Shows the finish popup on the popup stack. Before the user's choice to go on (play again, next
 * game, other category) is carried out, the advertisement controller may step in.
 */
public class FixedJavaGameFinishWorkflow implements GameFinishWorkflow {
    private final PopupStack popupStack;
    private final GameFinishAdvertisementController controller;
    private final GameFinishedPopupWindowFactory gameFinishedPopupWindowFactory;

    public FixedJavaGameFinishWorkflow(PopupStack popupStack, GameFinishAdvertisementController controller, GameFinishedPopupWindowFactory gameFinishedPopupWindowFactory) {
        this.popupStack = popupStack;
        this.controller = controller;
        this.gameFinishedPopupWindowFactory = gameFinishedPopupWindowFactory;
    }

    @Override
    public void start(Score score, Category category, boolean mustShowTestResultsButton, final GameFinishedFlowEventListener listener) {
        // The wrapper is made for this one call, so each popup reports to the listener given with
        // it.
        GameFinishedPopupWindow popup = gameFinishedPopupWindowFactory.create(score, category, mustShowTestResultsButton, new GameFinishedFlowEventListener() {
            @Override
            public void onClosedScreen() {
                // These two choices skip the advertisement controller and reach the caller at
                // once.
                listener.onClosedScreen();
            }

            @Override
            public void onTestResultsRequested() {
                listener.onTestResultsRequested();
            }

            @Override
            public void onOtherCategoryRequested() {
                // The caller's callback runs at once, or after the upgrade nag or purchase
                // screens, depending on the controller.
                controller.showIfNeeded(new Runnable() {
                    @Override
                    public void run() {
                        listener.onOtherCategoryRequested();
                    }
                });
            }

            @Override
            public void onNextGameRequested() {
                controller.showIfNeeded(new Runnable() {
                    @Override
                    public void run() {
                        listener.onNextGameRequested();
                    }
                });
            }

            @Override
            public void onPlayAgainRequested() {
                controller.showIfNeeded(new Runnable() {
                    @Override
                    public void run() {
                        listener.onPlayAgainRequested();
                    }
                });
            }
        });
        // The popup is shown on the current screen. This call throws IllegalStateException if no
        // screen is shown.
        popupStack.show(popup);
    }
}
