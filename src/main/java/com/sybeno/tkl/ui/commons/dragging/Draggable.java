/*
 * Declares what a drag controller calls on an object: a draggability check and a hit test, then
 * start, moves and stop.
 */
package com.sybeno.tkl.ui.commons.dragging;

import com.badlogic.gdx.math.Vector2;

/**
 * Something the DragController can pick up and move. Coordinates are world coordinates.
 */
public interface Draggable {
    boolean isDraggable();

    /**
     * Takes the touch point together with an offset vector, both in world coordinates.
     */
    boolean hitTest(Vector2 offset, Vector2 touchPoint);

    void dragStart(Vector2 offset);

    void drag(Vector2 position);

    void dragStop(Vector2 position);
}
