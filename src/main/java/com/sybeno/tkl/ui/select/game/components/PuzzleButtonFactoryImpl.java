/*
 * Builds puzzle miniatures from three collaborators fixed at construction: the resource provider,
 * a shader program and the piece-graphics factory. Every button receives these same instances, and
 * initialize runs with the image name before the button is returned.
 */
package com.sybeno.tkl.ui.select.game.components;

import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.puzzle.PuzzlePieceGraphicsFactory;

public class PuzzleButtonFactoryImpl implements PuzzleButtonFactory {
    private final ResourceProvider resourceProvider;
    private final ShaderProgram targetShader;
    private final PuzzlePieceGraphicsFactory puzzlePieceGraphicsFactory;

    public PuzzleButtonFactoryImpl(ResourceProvider resourceProvider, ShaderProgram targetShader, PuzzlePieceGraphicsFactory puzzlePieceGraphicsFactory) {
        this.resourceProvider = resourceProvider;
        this.targetShader = targetShader;
        this.puzzlePieceGraphicsFactory = puzzlePieceGraphicsFactory;
    }

    @Override
    public PuzzleButton create(String imageResourceName) {
        PuzzleButton button = new PuzzleButton(resourceProvider, targetShader, puzzlePieceGraphicsFactory);
        button.initialize(imageResourceName);
        return button;
    }
}
