/*
 * The contract for a stack of popups on the current screen, with queries for its size and
 * emptiness.
 */
package com.sybeno.tkl.ui.commons.popups;

/**
 * The popups open on the current screen, the last shown on top.
 */
public interface PopupStack {

    /**
     * Puts the popup on the current screen's stage and shows it on top of the others.
     */
    void show(PopupWindow popup);

    /**
     * Hides the topmost popup, if any.
     */
    void hideTop();

    /**
     * Hides every open popup.
     */
    void hideAll();

    boolean isEmpty();

    int getSize();
}
