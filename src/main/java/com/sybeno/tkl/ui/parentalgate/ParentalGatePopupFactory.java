/*
 * Used by PopupParentalGate, which calls create once in each runAsParent.
 */
package com.sybeno.tkl.ui.parentalgate;

/**
 * Builds a new popup for every gate, because a popup cannot be initialized twice.
 */
public interface ParentalGatePopupFactory {

    ParentalGatePopup create();
}
