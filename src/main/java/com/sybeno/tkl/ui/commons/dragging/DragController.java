package com.sybeno.tkl.ui.commons.dragging;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.Viewport;

/**
 * Handles the dragging of items.
 * <p>
 * It notifies start, stop and dragging of an item. Only the item on top of a pointer can be hit.
 *
 * It will delegate interaction with objects that have once been hit with the pointer. I.E.
 * if one pointer (e.g. mouse, or finger) has hit an item, that item will respond to further
 * movements until a touchUp event has been fired. It does not matter where the movement is.
 * It does not matter if any other items are now overlapping with that particular item. It's
 * still that first item that responds.
 *
 * @param <T> The type of items that can be dragged around.
 */
public class DragController<T extends Draggable> extends InputAdapter {

    /**
     * Shared scratch vector reused by every event to avoid allocation; it only holds the
     * unprojected world position for the length of one call.
     */
    private static final Vector2 tmpV = new Vector2();
    private final Vector2 dragOffset = new Vector2();
    private final Array<T> draggables;
    private final Viewport viewport;
    private T dragging;

    public DragController(Array<T> draggables, Viewport viewport) {
        this.draggables = draggables;
        this.viewport = viewport;
    }

    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        // Only the first pointer drives dragging. Returning false leaves events from other fingers
        // to later input processors.
        if (pointer != 0) {
            // Ignore other pointers
            return false;
        }
        viewport.unproject(tmpV.set(x, y));
        // A touchDown while a drag is still running ends that drag at the new touch position
        // first, so at most one item is ever being dragged.
        if (dragging != null) {
            dragging.dragStop(tmpV);
            dragging = null;
        }

        // Walks from last to first so the item drawn last, on top, wins the hit.
        for (int i = draggables.size - 1; i >= 0; i--) {
            final T draggable = draggables.get(i);
            if (!draggable.isDraggable()) {
                continue;
            }
            // hitTest fills dragOffset. touchDragged and touchUp add that offset to every later
            // pointer position.
            if (draggable.hitTest(dragOffset, tmpV)) {
                dragging = draggable;
                dragging.dragStart(dragOffset);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean touchDragged(int x, int y, int pointer) {
        if (pointer != 0) {
            // Ignore other pointers
            return false;
        }

        if (dragging == null) {
            // Ignore if not dragging
            return false;
        }

        tmpV.set(x, y);
        viewport.unproject(tmpV).add(dragOffset);
        dragging.drag(tmpV);

        return true;
    }

    @Override
    public boolean touchUp(int x, int y, int pointer, int button) {
        if (pointer != 0) {
            // Ignore other pointers
            return false;
        }

        if (dragging == null) {
            // Ignore if not dragging
            return false;
        }

        tmpV.set(x, y);
        viewport.unproject(tmpV).add(dragOffset);
        dragging.dragStop(tmpV);
        dragging = null;
        return true;
    }

}
