/*
 * Lets a texture region take part in scene2d layout as a widget. Preferred size falls back to the
 * region's size when no override is set. draw stretches the region over the current bounds and
 * applies origin, scale and rotation.
 */
package com.sybeno.tkl.ui.commons;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;

/**
 * Draws a texture region stretched to its bounds, tinted with the actor color. Its preferred size
 * is the region's, unless set.
 */
public class TextureRegionWidget extends Widget {

    private TextureRegion textureRegion;
    /**
     * -1 means unset. Any value of zero or more overrides the region size, so a negative value
     * restores the fallback.
     */
    private float prefWidth = -1;
    private float prefHeight = -1;

    public TextureRegionWidget(TextureRegion textureRegion) {
        this.textureRegion = textureRegion;
        // Starts at preferred size so the widget can draw before any layout pass; a null region
        // gives a size of 0 by 0.
        setSize(getPrefWidth(), getPrefHeight());
    }

    public void setTextureRegion(TextureRegion textureRegion) {
        this.textureRegion = textureRegion;
        // Parents are invalidated because the preferred size may change along with the region.
        invalidateHierarchy();
    }

    public TextureRegion getTextureRegion() {
        return textureRegion;
    }

    public void setPrefWidth(float prefWidth) {
        this.prefWidth = prefWidth;
        invalidateHierarchy();
    }

    public void setPrefHeight(float prefHeight) {
        this.prefHeight = prefHeight;
        invalidateHierarchy();
    }

    @Override
    public float getPrefWidth() {
        if (prefWidth >= 0) {
            return prefWidth;
        }
        // Falls back to the region's size, so a 64 by 32 region gives a preferred width of 64 when
        // no override is set.
        return textureRegion == null ? 0 : textureRegion.getRegionWidth();
    }

    @Override
    public float getPrefHeight() {
        if (prefHeight >= 0) {
            return prefHeight;
        }
        return textureRegion == null ? 0 : textureRegion.getRegionHeight();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // A null region draws nothing, though the widget keeps its bounds.
        if (textureRegion == null) {
            return;
        }
        validate();
        Color color = getColor();
        Color batchColor = batch.getColor();
        // The batch color is saved before tinting and restored after the draw, so actors drawn
        // later are not tinted.
        float oldR = batchColor.r, oldG = batchColor.g, oldB = batchColor.b, oldA = batchColor.a;
        // Alpha is multiplied by parentAlpha, so a fading parent fades this widget too; color
        // alpha 1 with parentAlpha 0.5 draws at 0.5.
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
        batch.draw(textureRegion, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
        batch.setColor(oldR, oldG, oldB, oldA);
    }
}
