/*
 * Creates piece graphics that all share the one GL20 context given at construction, so callers
 * supply only the piece and its sprite.
 */
package com.sybeno.tkl.ui.puzzle;

import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.sybeno.tkl.service.api.puzzle.PuzzlePiece;

public class PuzzlePieceGraphicsFactoryImpl implements PuzzlePieceGraphicsFactory {
    private final GL20 openglContext;

    public PuzzlePieceGraphicsFactoryImpl(GL20 openglContext) {
        this.openglContext = openglContext;
    }

    @Override
    public PuzzlePieceGraphics create(PuzzlePiece puzzlePiece, Sprite sprite) {
        return new PuzzlePieceGraphics(openglContext, puzzlePiece, sprite);
    }
}
