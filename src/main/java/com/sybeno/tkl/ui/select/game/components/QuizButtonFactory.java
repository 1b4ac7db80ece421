/*
 * Supplies quiz miniatures initialized with the given row and column counts.
 */
package com.sybeno.tkl.ui.select.game.components;

public interface QuizButtonFactory {
    QuizButton create(int rowCount, int columnCount);
}
