/*
 * Combines InputProcessor's touch handling with an init, update and draw cycle. init receives the
 * viewport, update takes elapsed time and draw renders with the given batch.
 */
package com.sybeno.tkl.ui.commons.effects;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.utils.viewport.Viewport;

/**
 * Balloons rising over a popup; touching one pops it.
 */
public interface BalloonOverlayEffect extends InputProcessor {
    void init(Viewport viewport);

    void update(float dt);

    void draw(Batch batch);
}
