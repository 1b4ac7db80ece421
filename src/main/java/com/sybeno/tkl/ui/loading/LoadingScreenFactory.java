/*
 * Declares one factory method for the screen shown while loading.
 */
package com.sybeno.tkl.ui.loading;

import com.badlogic.gdx.Screen;

/**
 * Makes the screen the display shows while the next screen loads.
 */
public interface LoadingScreenFactory {
    Screen createLoadingScreen();
}
