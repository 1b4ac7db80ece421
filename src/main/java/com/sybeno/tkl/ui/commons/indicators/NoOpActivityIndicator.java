/*
 * Fills the indicator role where no feedback is wanted: both calls return at once and do nothing.
 */
package com.sybeno.tkl.ui.commons.indicators;

/**
 * An activity indicator that shows nothing.
 */
public class NoOpActivityIndicator implements ActivityIndicator {
    @Override
    public void show() {
    }

    @Override
    public void hide() {
    }
}
