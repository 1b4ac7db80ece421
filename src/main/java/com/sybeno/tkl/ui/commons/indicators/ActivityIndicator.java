/*
 * Lets code show and hide a sign that background work, such as a store request, is running.
 */
package com.sybeno.tkl.ui.commons.indicators;

/**
 * Shows that something is going on in the background (a store request).
 */
public interface ActivityIndicator {
    void show();

    void hide();
}
