/*
 * Draws a centred track 24 units high across 40% of the viewport's world width, with a fill whose
 * width is scaled by the resource manager's progress. The white texel is fetched once in show, and
 * only when a viewport exists and that texture has finished loading. Until then, render returns
 * without drawing. resize keeps the viewport updated with its camera centred.
 */
package com.sybeno.tkl.ui.loading;

import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.sybeno.tkl.ui.assets.ResourceManager;
import com.sybeno.tkl.ui.assets.ResourceProvider;

/**
 * A thin progress bar in the middle of the content viewport, showing the resource manager's
 * progress.
 */
class LoadingScreen extends ScreenAdapter {

    private static final String WHITE_TEXEL = "tkl-ui/white_texel.png";
    private static final Color TRACK_COLOR = new Color(0.5f, 0.6f, 0.7f, 0.3f);
    private static final Color BAR_COLOR = new Color(0.35f, 0.45f, 0.55f, 0.8f);

    private final ResourceManager resourceManager;
    private final ResourceProvider resourceProvider;
    private final SpriteBatch spriteBatch;
    private final Viewport viewport;
    private TextureRegion texel;

    LoadingScreen(ResourceManager resourceManager, ResourceProvider resourceProvider, SpriteBatch spriteBatch, Viewport viewport) {
        this.resourceManager = resourceManager;
        this.resourceProvider = resourceProvider;
        this.spriteBatch = spriteBatch;
        this.viewport = viewport;
    }

    @Override
    public void show() {
        if (viewport != null && texel == null && resourceManager.isLoaded(WHITE_TEXEL)) {
            texel = resourceProvider.getTextureRegion(WHITE_TEXEL);
        }
    }

    @Override
    public void resize(int width, int height) {
        if (viewport != null) {
            viewport.update(width, height, true);
        }
    }

    @Override
    public void render(float delta) {
        if (texel == null) {
            return;
        }
        // Sets the viewport's screen area before drawing with its camera's combined matrix.
        viewport.apply();
        float width = viewport.getWorldWidth() * 0.4f;
        float height = 24f;
        float x = (viewport.getWorldWidth() - width) / 2;
        float y = (viewport.getWorldHeight() - height) / 2;
        spriteBatch.setProjectionMatrix(viewport.getCamera().combined);
        spriteBatch.begin();
        spriteBatch.setColor(TRACK_COLOR);
        spriteBatch.draw(texel, x, y, width, height);
        spriteBatch.setColor(BAR_COLOR);
        // Example: a world width of 1000 gives a 400-wide track at x = 300; at progress 0.25 the
        // fill covers 100 units from the same left edge.
        spriteBatch.draw(texel, x, y, width * resourceManager.getProgress(), height);
        // The batch is passed in and keeps its colour after end(), so later drawing would
        // otherwise stay tinted with BAR_COLOR.
        spriteBatch.setColor(Color.WHITE);
        spriteBatch.end();
    }
}
