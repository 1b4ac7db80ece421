/*
 * Declares the screen switch entry point, access to the current screen and its clear color, and
 * the lifecycle calls the application forwards to it.
 */
package com.sybeno.tkl.ui.screen;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;

/**
 * Holds the one current screen and forwards the application lifecycle to it.
 */
public interface ScreenDisplay {

    /**
     * Leaves the current screen and shows the given one once it has loaded. Null shows nothing.
     */
    void switchToNewScreen(Screen screen);

    /**
     * The current screen, or null; it may still be loading.
     */
    Screen getCurrentScreen();

    /**
     * Color to clear the frame with for whatever screen is current.
     */
    Color getBackgroundColor();

    void resize(int width, int height);

    void resume();

    void render();

    void pause();

    void dispose();
}
