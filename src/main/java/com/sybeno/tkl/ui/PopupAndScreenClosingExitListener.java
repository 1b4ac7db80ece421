/*
 * Sends an exit action to the popup stack first, and to the current screen's closer only when no
 * popup is open.
 */
package com.sybeno.tkl.ui;

import com.sybeno.tkl.standard.library.Holder;
import com.sybeno.tkl.ui.commons.popups.PopupStack;

/**
 * An exit action closes the topmost popup if one is open, and the current screen otherwise.
 */
public class PopupAndScreenClosingExitListener implements ExitActionListener {

    private final PopupStack popupStack;
    private final Holder<Runnable> screenCloserHolder;

    public PopupAndScreenClosingExitListener(PopupStack popupStack, Holder<Runnable> screenCloserHolder) {
        this.popupStack = popupStack;
        this.screenCloserHolder = screenCloserHolder;
    }

    @Override
    public void onExitAction() {
        // Only one popup is hidden per exit action, so each further press closes the next popup
        // down.
        if (!popupStack.isEmpty()) {
            popupStack.hideTop();
        } else {
            // The closer is read from the holder at exit time, so replacing it on a screen change
            // takes effect without rebuilding this listener.
            screenCloserHolder.get().run();
        }
    }
}
