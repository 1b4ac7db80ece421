/*
 * Declares a setter for the scroll offset and a draw step for backgrounds drawn with a sprite
 * batch.
 */
package com.sybeno.tkl.ui.gfx.background;

import com.badlogic.gdx.graphics.g2d.Batch;

/**
 * A background that moves with a scroll offset.
 */
public interface ScrollableBackground {

    void setScroll(float x, float y);

    /**
     * Draws inside batch.begin()/end(), with the projection of the world it is drawn in.
     */
    void draw(Batch batch);
}
