package com.sybeno.tkl.ui.splash;

/**
 * Follows the splash screen, so that loading happens while it is visible.
 */
public interface SplashScreenListener {

    /**
     * The splash screen is shown.
     */
    void onSplashScreenShown();

    /**
     * The splash screen has drawn a frame; minimalDurationOver tells whether it has been visible
     * long enough to leave.
     */
    void onSplashScreenRendered(boolean minimalDurationOver);
}
