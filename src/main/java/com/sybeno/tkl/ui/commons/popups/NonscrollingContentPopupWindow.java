/*
 * A popup window base for content that should fill the space beside the buttons without scrolling.
 */
package com.sybeno.tkl.ui.commons.popups;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.sybeno.tkl.ui.assets.ResourceProvider;

/**
 * Popup whose content is placed as it is, filling the window beside the buttons, without a scroll
 * pane.
 */
public abstract class NonscrollingContentPopupWindow extends PopupWindow {

    protected NonscrollingContentPopupWindow(ResourceProvider resourceProvider) {
        super(resourceProvider);
    }

    @Override
    protected void createContentPane(Actor contentActor) {
        // fill().expand() makes the cell take all the space left in the window table and stretches
        // the content actor to fill it.
        windowTable.add(contentActor).fill().expand();
    }
}
