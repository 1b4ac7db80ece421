/*
 * Keeps the logo on screen while the listener prepares the app. The first show loads the texture
 * synchronously, and every show notifies the listener. Each render counts down the time, draws the
 * logo and reports whether the minimum time has passed. show must run before render, since
 * drawLogo reads the logo's size.
 */
package com.sybeno.tkl.ui.splash;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.sybeno.tkl.service.api.domain.Language;
import com.sybeno.tkl.ui.assets.ResourceManager;
import com.sybeno.tkl.ui.assets.ResourceProvider;

/**
 * Shows the app logo, centered, for at least the given time, while the listener loads the
 * application behind it.
 */
public class SplashScreen extends ScreenAdapter {

    private static final float WORLD_WIDTH = 2500f;
    private static final float WORLD_HEIGHT = 1500f;
    private static final float LOGO_HEIGHT_PART = 0.5f;

    private final Application application;
    private final Language learningLanguage;
    private final SpriteBatch spriteBatch;
    private final SplashScreenListener listener;
    /**
     * Decreased by each frame's delta; it may go below zero and is never reset.
     */
    private float timeLeftInSeconds;
    private final Language nativeLanguage;
    private final ResourceManager resourceManager;
    private final ResourceProvider resourceProvider;
    private final String appLogoResourceName;

    /**
     * ExtendViewport keeps at least 2500 by 1500 visible and lengthens one side to match the
     * screen's aspect ratio.
     */
    private final Viewport viewport = new ExtendViewport(WORLD_WIDTH, WORLD_HEIGHT);
    private Texture logo;

    public SplashScreen(Application application, Language learningLanguage, SpriteBatch spriteBatch, SplashScreenListener listener,
                        float timeLeftInSeconds, Language nativeLanguage, ResourceManager resourceManager,
                        ResourceProvider resourceProvider, String appLogoResourceName) {
        this.application = application;
        this.learningLanguage = learningLanguage;
        this.spriteBatch = spriteBatch;
        this.listener = listener;
        this.timeLeftInSeconds = timeLeftInSeconds;
        this.nativeLanguage = nativeLanguage;
        this.resourceManager = resourceManager;
        this.resourceProvider = resourceProvider;
        this.appLogoResourceName = appLogoResourceName;
    }

    @Override
    public void show() {
        // The texture is loaded once: showing again reuses it, while a show after dispose loads it
        // anew.
        if (logo == null) {
            resourceManager.loadImage(appLogoResourceName);
            resourceManager.finishLoading();
            logo = resourceProvider.getTexture(appLogoResourceName);
            application.debug("SplashScreen", "Learning " + learningLanguage + ", native " + nativeLanguage);
        }
        listener.onSplashScreenShown();
    }

    @Override
    public void resize(int width, int height) {
        // Passing true centers the camera so world coordinates start at the lower-left corner,
        // which drawLogo's centering assumes.
        viewport.update(width, height, true);
    }

    @Override
    public void render(float delta) {
        timeLeftInSeconds -= delta;
        drawLogo();
        // Reported on every frame: the flag turns true when the countdown reaches zero and stays
        // true afterwards.
        listener.onSplashScreenRendered(timeLeftInSeconds <= 0);
    }

    private void drawLogo() {
        viewport.apply();
        float height = viewport.getWorldHeight() * LOGO_HEIGHT_PART;
        // The width follows the texture's aspect. On a 16:9 screen the world is about 2667 by 1500
        // and the logo 750 high, so a 400 by 200 texture becomes 1500 wide and is drawn at x ≈
        // 583, y = 375.
        float width = height * logo.getWidth() / logo.getHeight();
        spriteBatch.setProjectionMatrix(viewport.getCamera().combined);
        // The batch comes from outside, so its color is reset to draw the logo untinted.
        spriteBatch.setColor(Color.WHITE);
        spriteBatch.begin();
        spriteBatch.draw(logo, (viewport.getWorldWidth() - width) / 2, (viewport.getWorldHeight() - height) / 2, width, height);
        spriteBatch.end();
    }

    @Override
    public void dispose() {
        if (logo != null) {
            // Clearing the field first makes a second dispose do nothing.
            logo = null;
            resourceManager.unload(appLogoResourceName);
        }
    }
}
