/*
 * Drives the puzzle screen round by round from PuzzleGame events, through a listener registered on
 * the game in the constructor. viewReady shows the first round. Each change of pieces, and the end
 * of the game, first waits for the screen to finish emphasizing the current pieces. Then it either
 * shows the next round, or hides the pieces and reports completion.
 */
package com.sybeno.tkl.ui.puzzle;

import com.sybeno.tkl.service.api.puzzle.PuzzleGame;
import com.sybeno.tkl.service.api.puzzle.PuzzleGameListener;
import com.sybeno.tkl.service.api.puzzle.PuzzlePiece;

public class PuzzleGameController {

    /**
     * Zero-based index of the next round to show; refreshScreenPieces passes it and then
     * increments it, so each call advances exactly one round.
     */
    private int currentRoundIndex = 0;

    private final PuzzleGameScreen screen;
    private final PuzzleGame game;

    public PuzzleGameController(PuzzleGameScreen screen, PuzzleGame game, PuzzleGameScreenListener listener) {
        this.screen = screen;
        this.game = game;
        this.game.setListener(new ControllerPuzzleGameListener(screen, listener));
    }

    public void viewReady() {
        refreshScreenPieces();
    }

    private void refreshScreenPieces() {
        // Rounds are the term count divided by pieces per round, rounded up: 10 terms at 4 per
        // round give ceil(2.5) = 3.
        int totalNumberOfRounds = (int)Math.ceil(game.getAllTerms().size() / (float)game.numberOfPuzzlePiecesPerRound());
        screen.refreshPieces(currentRoundIndex++, totalNumberOfRounds);
    }

    private final class ControllerPuzzleGameListener implements PuzzleGameListener {
        private final PuzzleGameScreen screen;
        private final PuzzleGameScreenListener listener;

        public ControllerPuzzleGameListener(PuzzleGameScreen screen, PuzzleGameScreenListener listener){
            this.screen = screen;
            this.listener = listener;
        }

        @Override
        public void onPiecesChanged() {
            // The next round is built only from this callback, after every current piece has been
            // emphasized.
            screen.emphasizeCurrentPieces(new Runnable() {
                @Override
                public void run() {
                    refreshScreenPieces();
                }
            });
        }

        @Override
        public void onGameFinished() {
            screen.emphasizeCurrentPieces(new Runnable() {
                @Override
                public void run() {
                    screen.hidePieces();
                    listener.onPuzzleCompleted();
                }
            });
        }

        @Override
        public void onPieceSolved(PuzzlePiece piece) {
            screen.onPieceSolved(piece);
        }
    }
}
