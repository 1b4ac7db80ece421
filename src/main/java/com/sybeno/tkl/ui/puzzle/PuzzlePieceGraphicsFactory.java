/*
 * Turns a puzzle piece and its sprite into the graphics object that draws it.
 */
package com.sybeno.tkl.ui.puzzle;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.sybeno.tkl.service.api.puzzle.PuzzlePiece;

public interface PuzzlePieceGraphicsFactory {
    PuzzlePieceGraphics create(PuzzlePiece puzzlePiece, Sprite sprite);
}
