/*
 * Callback for back or escape requests.
 */
package com.sybeno.tkl.ui;

/**
 * Told when the user asks to go back or leave (Android BACK, desktop ESC).
 */
public interface ExitActionListener {
    void onExitAction();
}
