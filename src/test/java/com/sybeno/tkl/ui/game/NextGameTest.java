/*
 * Steps SelectedGame.next five times from SLIDESHOW and records each result. The expected order
 * shows QUIZ wrapping round to SLIDESHOW and the walk going on with MEMORY.
 */
package com.sybeno.tkl.ui.game;

import static org.junit.Assert.assertEquals;

import com.sybeno.tkl.ui.game.FixedJavaGameSelectionWorkflowImpl.SelectedGame;

import org.junit.Test;

/**
 * "Next game" on the finish popup walks slideshow, memory, puzzle, quiz and then starts over.
 */
public class NextGameTest {

    @Test
    public void nextGameWalksTheGamesInTheirOrderAndStartsOver() {
        SelectedGame game = SelectedGame.SLIDESHOW;
        StringBuilder order = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            game = game.next();
            order.append(game).append(' ');
        }
        assertEquals("MEMORY PUZZLE QUIZ SLIDESHOW MEMORY ", order.toString());
    }
}
