/*
 * Keeps the current screen, a flag saying it is still loading, a loading screen made on first need
 * with its own showing flag, and the last known size. switchToNewScreen only records the switch
 * and calls load. Each render first releases left screens, then either renders the loading screen
 * or, once loading is done, shows the current screen and renders it in the same frame. resize,
 * pause and resume skip a screen still loading. The loading screen is reused for every switch
 * until dispose.
 */
package com.sybeno.tkl.ui.screen;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.sybeno.tkl.ui.assets.ResourceManager;
import com.sybeno.tkl.ui.loading.LoadingScreenFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Screen display that, on a switch, hides the old screen, lets the new one queue its assets and
 * shows a loading screen until the resource manager and then the screen itself report loading
 * finished. Only then is the new screen initialized, shown and resized, and the switch listeners
 * told. The old screen is unloaded and disposed at the start of the next frame, after the new one
 * queued its assets, so assets both use stay loaded and a switch from inside the old screen's own
 * render is safe.
 */
public class WithLoadingScreenScreenDisplayImpl implements ScreenDisplay, ScreenDisplayConfigurator {

    private static final Color DEFAULT_BACKGROUND_COLOR = new Color(Color.WHITE);

    private final Application application;
    private final Graphics graphics;
    private final ResourceManager resourceManager;
    private final InputMultiplexer input;
    private final LoadingScreenFactory loadingScreenFactory;

    /**
     * Empty until setScreenSwitchListeners runs, so switches before then notify no one.
     */
    private List<ScreenSwitchListener> screenSwitchListeners = Collections.emptyList();
    /**
     * Screens switched away from, unloaded and disposed at the start of the next render.
     */
    private final List<Screen> leftScreens = new ArrayList<>();
    private Screen currentScreen;
    private boolean currentScreenLoading;
    private Screen loadingScreen;
    private boolean loadingScreenShowing;
    /**
     * Last size seen, so a screen shown later, or the loading screen, is resized to it.
     */
    private int width;
    private int height;

    public WithLoadingScreenScreenDisplayImpl(Application application, Graphics graphics, ResourceManager resourceManager,
                                              InputMultiplexer input, LoadingScreenFactory loadingScreenFactory) {
        this.application = application;
        this.graphics = graphics;
        this.resourceManager = resourceManager;
        this.input = input;
        this.loadingScreenFactory = loadingScreenFactory;
        this.width = graphics.getWidth();
        this.height = graphics.getHeight();
    }

    @Override
    public void setScreenSwitchListeners(List<ScreenSwitchListener> screenSwitchListeners) {
        // Copies the list, so later changes to the caller's list do not change who is notified.
        this.screenSwitchListeners = new ArrayList<>(screenSwitchListeners);
    }

    @Override
    public void switchToNewScreen(Screen screen) {
        if (currentScreen != null) {
            // A screen still loading was never shown, so it is not hidden, but it is still queued
            // for unload and dispose.
            if (!currentScreenLoading) {
                currentScreen.hide();
            }
            leftScreens.add(currentScreen);
        }
        // Clears input even when the old screen was never shown, so no processor stays active
        // while the new screen loads.
        input.clear();
        currentScreen = screen;
        currentScreenLoading = screen != null;
        // Screens not derived from TklBaseScreen have no load step and count as loaded once the
        // resource manager is done.
        if (screen instanceof TklBaseScreen) {
            ((TklBaseScreen) screen).load();
        }
        // With null there is nothing to load, so a loading screen still up from an unfinished
        // switch is hidden now rather than left showing.
        if (screen == null) {
            hideLoadingScreen();
        }
    }

    @Override
    public Screen getCurrentScreen() {
        return currentScreen;
    }

    @Override
    public Color getBackgroundColor() {
        if (currentScreen instanceof TklBaseScreen) {
            return ((TklBaseScreen) currentScreen).getBackgroundColor();
        }
        return DEFAULT_BACKGROUND_COLOR;
    }

    @Override
    public void resize(int width, int height) {
        this.width = width;
        this.height = height;
        // A screen still loading gets no resize now; showCurrentScreen resizes it with the stored
        // size once it is shown.
        if (currentScreen != null && !currentScreenLoading) {
            currentScreen.resize(width, height);
        }
        if (loadingScreenShowing) {
            loadingScreen.resize(width, height);
        }
    }

    @Override
    public void resume() {
        if (currentScreen != null && !currentScreenLoading) {
            currentScreen.resume();
        }
    }

    @Override
    public void render() {
        float delta = graphics.getDeltaTime();
        // Releasing first means a screen left during the previous frame's render is disposed only
        // after that render returned.
        releaseLeftScreens();
        if (currentScreen == null) {
            return;
        }
        if (currentScreenLoading) {
            if (!hasCurrentScreenFinishedLoading()) {
                renderLoadingScreen(delta);
                return;
            }
            // Runs on the first frame loading is done, and that same frame renders the screen, so
            // no empty frame comes between loading and content.
            showCurrentScreen();
        }
        currentScreen.render(delta);
    }

    private boolean hasCurrentScreenFinishedLoading() {
        // A false result skips the screen's own check for this frame, and the loading screen
        // renders again.
        if (!resourceManager.update()) {
            return false;
        }
        // Screens not derived from TklBaseScreen are ready as soon as the resource manager is.
        return !(currentScreen instanceof TklBaseScreen) || ((TklBaseScreen) currentScreen).hasFinishedLoading();
    }

    private void showCurrentScreen() {
        hideLoadingScreen();
        // Cleared before show and resize so resize, pause and resume reach the screen from here
        // on.
        currentScreenLoading = false;
        Screen screen = currentScreen;
        if (screen instanceof TklBaseScreen) {
            ((TklBaseScreen) screen).initialize();
        }
        // Order is initialize, show, resize, then listeners, so listeners see a screen that is
        // built, shown and sized.
        screen.show();
        screen.resize(width, height);
        for (ScreenSwitchListener listener : screenSwitchListeners) {
            listener.onScreenSwitched(screen);
        }
    }

    private void renderLoadingScreen(float delta) {
        // Created on first need and kept across switches until dispose.
        if (loadingScreen == null) {
            loadingScreen = loadingScreenFactory.createLoadingScreen();
        }
        if (!loadingScreenShowing) {
            loadingScreenShowing = true;
            loadingScreen.show();
            loadingScreen.resize(width, height);
        }
        loadingScreen.render(delta);
    }

    private void hideLoadingScreen() {
        if (loadingScreenShowing) {
            loadingScreenShowing = false;
            loadingScreen.hide();
        }
    }

    private void releaseLeftScreens() {
        // Iterates a copy, so the loop is unaffected if a dispose adds to leftScreens.
        for (Screen screen : new ArrayList<>(leftScreens)) {
            if (screen instanceof TklBaseScreen) {
                ((TklBaseScreen) screen).unload();
            }
            screen.dispose();
        }
        leftScreens.clear();
    }

    @Override
    public void pause() {
        if (currentScreen != null && !currentScreenLoading) {
            currentScreen.pause();
        }
    }

    @Override
    public void dispose() {
        // Switching to null queues the current screen as left, hides it if it was shown and hides
        // the loading screen, so the release that follows covers it.
        switchToNewScreen(null);
        releaseLeftScreens();
        if (loadingScreen != null) {
            loadingScreen.dispose();
            loadingScreen = null;
        }
    }
}
