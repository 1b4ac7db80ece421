/*
 * Provides the shared lifecycle for content screens. Assets queued through the load helpers are
 * recorded by name and released together by unload. initialize builds the stage once, and show and
 * hide attach input to and clear the shared multiplexer. render runs update and the stage's act,
 * draws the background in its own batch pass before the stage, and calls afterRender last.
 * Subclasses fill in the hooks and must say whether they are musicless and which screen view, if
 * any, to track.
 */
package com.sybeno.tkl.ui.screen;

import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.sybeno.tkl.service.api.tracking.ScreenViewReference;
import com.sybeno.tkl.service.api.tracking.TrackingService;
import com.sybeno.tkl.ui.assets.ResourceManager;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.popups.PopupStack;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of every content screen. The display calls load, then (once everything is loaded)
 * initialize, show and resize; render draws the background, the stage and whatever comes after.
 * Assets queued through the load helpers are released again by unload.
 */
public abstract class TklBaseScreen implements Screen {

    /**
     * Color the starter clears the screen with while this screen is current.
     */
    protected final Color backgroundColor = new Color(Color.WHITE);

    private final TklBaseScreenConfiguration configuration;
    /**
     * Names the resource manager returned for each queued asset; unload hands each back and
     * empties the list, so a second unload does nothing.
     */
    private final List<String> loadedAssets = new ArrayList<>();
    private Stage stage;
    private boolean initialized;
    /**
     * True from show until hide.
     */
    private boolean showing;

    protected TklBaseScreen(TklBaseScreenConfiguration configuration) {
        this.configuration = configuration;
    }

    public Color getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Hook for queuing assets; the display calls it right when the screen is switched to, before
     * any frame of it renders.
     */
    public void load() {
    }

    public void unload() {
        ResourceManager resourceManager = configuration.getResourceManager();
        for (String asset : loadedAssets) {
            resourceManager.unload(asset);
        }
        loadedAssets.clear();
    }

    /**
     * Default true, so only the resource manager's progress decides when the screen is initialized
     * and shown.
     */
    public boolean hasFinishedLoading() {
        return true;
    }

    /**
     * Public unlike the other load helpers; like them, it records the returned name so unload
     * releases the image.
     */
    public void loadImage(String resourceName) {
        loadedAssets.add(configuration.getResourceManager().loadImage(resourceName));
    }

    protected void loadSkin(String skinFileName) {
        loadedAssets.add(configuration.getResourceManager().loadSkin(skinFileName));
    }

    protected void loadAtlas(String atlasFileName) {
        loadedAssets.add(configuration.getResourceManager().loadAtlas(atlasFileName));
    }

    protected void loadRequiredSound(String soundResourceName) {
        loadedAssets.add(configuration.getResourceManager().loadSound(soundResourceName));
    }

    /**
     * Builds the stage and lets the subclass add its actors. Runs once, after loading finished.
     */
    void initialize() {
        // The flag makes repeat calls do nothing; onInitialize runs after the stage exists, so
        // subclasses can add actors through stage().
        if (!initialized) {
            stage = new Stage(configuration.getContentViewport(), configuration.getSpriteBatch());
            initialized = true;
            onInitialize();
        }
    }

    boolean isInitialized() {
        return initialized;
    }

    protected void onInitialize() {
    }

    @Override
    public void show() {
        showing = true;
        // Each show adds the stage to the shared multiplexer, and hide clears it entirely, so no
        // processor of this screen stays after it is hidden.
        addInputProcessors(configuration.getInput());
        onShow();
    }

    protected void onShow() {
        // A null reference skips tracking, so a screen with no view to record returns null from
        // trackingScreenReference.
        ScreenViewReference reference = trackingScreenReference();
        if (reference != null) {
            trackingService().trackScreenView(reference);
        }
    }

    @Override
    public void hide() {
        showing = false;
        // Removes every processor in the shared multiplexer, not only the ones this screen added.
        configuration.getInput().clear();
    }

    public boolean isShowing() {
        return showing;
    }

    public abstract boolean isMusicless();

    protected abstract ScreenViewReference trackingScreenReference();

    protected void addInputProcessors(InputMultiplexer multiplexer) {
        // An override that adds more processors keeps the stage receiving input only if it also
        // calls super.
        multiplexer.addProcessor(stage);
    }

    @Override
    public void resize(int width, int height) {
        // The true argument centers the camera; the viewport comes from the configuration, so
        // screens built with the same configuration share it.
        contentViewport().update(width, height, true);
        onResize(width, height);
    }

    protected void onResize(int width, int height) {
    }

    @Override
    public void render(float delta) {
        // update runs before the stage acts, so state changed there is seen by actors in the same
        // frame.
        update(delta);
        stage.act(delta);

        // The batch is the stage's own; its projection is set to the stage camera and its tint
        // reset to white, so the background is not drawn with a color left over from an earlier
        // pass.
        stage.getViewport().apply();
        Batch batch = stage.getBatch();
        batch.setProjectionMatrix(stage.getCamera().combined);
        batch.setColor(Color.WHITE);
        batch.begin();
        renderBackground(batch);
        // The background pass ends here because stage.draw begins and ends the batch itself.
        batch.end();

        stage.draw();
        // afterRender gets the batch after stage.draw has ended it, so an override must begin and
        // end it itself.
        afterRender(batch);
    }

    protected void update(float delta) {
    }

    protected void renderBackground(Batch batch) {
    }

    protected void afterRender(Batch batch) {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
        // The null check and reset let dispose run twice and also run on a screen never
        // initialized; the display disposes left screens whether or not they were ever shown.
        if (stage != null) {
            stage.dispose();
            stage = null;
        }
    }

    protected TrackingService trackingService() {
        return configuration.getTrackingService();
    }

    public ResourceProvider getResourceProvider() {
        return configuration.getResourceProvider();
    }

    protected PopupStack popupStack() {
        return configuration.getPopupStack();
    }

    protected Stage stage() {
        return stage;
    }

    /**
     * The stage popups are shown on; null before the screen is initialized.
     */
    public Stage getStage() {
        return stage;
    }

    protected Viewport contentViewport() {
        return configuration.getContentViewport();
    }

    protected float worldWidth() {
        return contentViewport().getWorldWidth();
    }

    protected float worldHeight() {
        return contentViewport().getWorldHeight();
    }
}
