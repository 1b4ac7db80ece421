/*
 * Advances its own clock through update and draws whichever looping frame that clock selects.
 * Callers must call update every frame for it to move. Position and size are pushed onto every
 * sprite, so whichever frame is current draws in the same place.
 */
package com.sybeno.tkl.ui.commons;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.utils.Array;

/**
 * A looping sprite animation; position and size apply to every frame.
 */
public class TklAnimation {

    private final Animation<Sprite> animation;
    /**
     * These are the same Sprite objects the Animation draws, kept so position and size can reach
     * all frames.
     */
    private final Array<Sprite> frames;
    private float stateTime;

    public TklAnimation(float frameDurationInSeconds, Array<Sprite> frames) {
        this.frames = frames;
        this.animation = new Animation<>(frameDurationInSeconds, frames, Animation.PlayMode.LOOP);
    }

    public void update(float delta) {
        // stateTime grows without bound; LOOP mode wraps it. With 0.1 s frames and 3 sprites, a
        // time of 0.35 gives index 3, which wraps back to the first frame.
        stateTime += delta;
    }

    public float getStateTime() {
        return stateTime;
    }

    public void draw(Batch batch) {
        animation.getKeyFrame(stateTime).draw(batch);
    }

    public void setPosition(float x, float y) {
        for (Sprite frame : frames) {
            frame.setPosition(x, y);
        }
    }

    public void setSize(float width, float height) {
        for (Sprite frame : frames) {
            frame.setSize(width, height);
        }
    }

    public float getWidth() {
        // Reads only the first frame, which matches the others after setSize; an empty frame array
        // makes first() throw.
        return frames.first().getWidth();
    }

    public float getHeight() {
        return frames.first().getHeight();
    }
}
