/*
 * Wraps ScrollPane drawing in a save and restore of the batch color.
 */
package com.sybeno.tkl.ui.commons;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;

/**
 * A ScrollPane that gives the batch back the color it had, so tinted children do not color what
 * is drawn after the pane.
 */
public class BatchColorRestoringScrollPane extends ScrollPane {

    /**
     * This buffer is reused on every draw, so no Color is allocated per frame. set copies the
     * values instead of keeping the returned reference.
     */
    private final Color savedBatchColor = new Color();

    public BatchColorRestoringScrollPane(Actor widget) {
        super(widget);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        savedBatchColor.set(batch.getColor());
        super.draw(batch, parentAlpha);
        // Restored only after the children have drawn, so their tint cannot leak to actors drawn
        // later.
        batch.setColor(savedBatchColor);
    }
}
