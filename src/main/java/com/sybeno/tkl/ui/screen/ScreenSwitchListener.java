package com.sybeno.tkl.ui.screen;

import com.badlogic.gdx.Screen;

/**
 * Told each time the display has finished switching to a new screen.
 */
public interface ScreenSwitchListener {
    /**
     * Called once the new screen has loaded and is shown; never with null.
     */
    void onScreenSwitched(Screen newScreen);
}
