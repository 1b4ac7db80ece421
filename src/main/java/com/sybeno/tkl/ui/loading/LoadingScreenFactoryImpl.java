/*
 * Builds a new LoadingScreen on every call from fixed resource and batch collaborators, plus a
 * viewport that can be set later. Each screen copies the viewport current at its creation. A
 * screen created before setViewport therefore keeps a null viewport and stays blank, even after
 * the viewport is set.
 */
package com.sybeno.tkl.ui.loading;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.sybeno.tkl.ui.assets.ResourceManager;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.soundplayers.SequentialSoundPlayer;

/**
 * Makes loading screens that draw a progress bar in the content viewport. The viewport and the
 * sound player are set once the main graph is wired; before that the loading screen draws nothing.
 */
public class LoadingScreenFactoryImpl implements LoadingScreenFactory {

    private final ResourceManager resourceManager;
    private final ResourceProvider resourceProvider;
    private final SpriteBatch spriteBatch;
    private SequentialSoundPlayer soundPlayer;
    private Viewport viewport;

    public LoadingScreenFactoryImpl(ResourceManager resourceManager, ResourceProvider resourceProvider, SpriteBatch spriteBatch) {
        this.resourceManager = resourceManager;
        this.resourceProvider = resourceProvider;
        this.spriteBatch = spriteBatch;
    }

    public void setSoundPlayer(SequentialSoundPlayer soundPlayer) {
        this.soundPlayer = soundPlayer;
    }

    /**
     * Affects only screens created after this call.
     */
    public void setViewport(Viewport viewport) {
        this.viewport = viewport;
    }

    @Override
    public Screen createLoadingScreen() {
        return new LoadingScreen(resourceManager, resourceProvider, spriteBatch, viewport);
    }
}
