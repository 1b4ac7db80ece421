/*
 * Receives a callback each time a popup that was visible is hidden.
 */
package com.sybeno.tkl.ui.commons.popups;

/**
 * Told when a visible popup gets hidden.
 */
public interface PopupWindowListener {
    void onHide();
}
