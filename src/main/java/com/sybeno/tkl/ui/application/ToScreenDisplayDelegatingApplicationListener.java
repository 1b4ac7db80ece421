/*
 * Passes every libGDX lifecycle call except create straight to the screen display, one to one, and
 * keeps no state of its own.
 */
package com.sybeno.tkl.ui.application;

import com.badlogic.gdx.ApplicationListener;
import com.sybeno.tkl.ui.screen.ScreenDisplay;

/**
 * Stands in for the main application until it exists: the lifecycle goes straight to the screen
 * display.
 */
class ToScreenDisplayDelegatingApplicationListener implements ApplicationListener {

    private final ScreenDisplay screenDisplay;

    ToScreenDisplayDelegatingApplicationListener(ScreenDisplay screenDisplay) {
        this.screenDisplay = screenDisplay;
    }

    /**
     * Left empty; the screen display already exists, because it is passed to the constructor.
     */
    @Override
    public void create() {
    }

    @Override
    public void resize(int width, int height) {
        screenDisplay.resize(width, height);
    }

    @Override
    public void render() {
        screenDisplay.render();
    }

    @Override
    public void pause() {
        screenDisplay.pause();
    }

    @Override
    public void resume() {
        screenDisplay.resume();
    }

    @Override
    public void dispose() {
        screenDisplay.dispose();
    }
}
