/*
 * Read-side counterpart of ResourceManager: it returns assets that must already be loaded, taken
 * either straight from the asset store or from an entry in a skin or atlas. Style and color
 * getters read skin entries. Sound, music, texture and particle getters address files of their
 * own.
 */
package com.sybeno.tkl.ui.assets;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.ImageTextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Array;
import com.sybeno.tkl.ui.category.components.RepeatingNinepatchDrawable;
import com.sybeno.tkl.ui.commons.IconTextButton;

/**
 * Read access to loaded assets by resource name. Names in a skin or atlas directory are looked up
 * in that collection; any other name is a file of its own.
 */
public interface ResourceProvider {

    TextureRegion getTextureRegion(String resourceName);

    Drawable getDrawable(String resourceName);

    Label.LabelStyle getLabelStyle(String resourceName);

    Button.ButtonStyle getButtonStyle(String resourceName);

    IconTextButton.IconTextButtonStyle getIconTextButtonStyle(String resourceName);

    ImageButton.ImageButtonStyle getImageButtonStyle(String resourceName);

    ImageTextButton.ImageTextButtonStyle getImageTextButtonStyle(String resourceName);

    SelectBox.SelectBoxStyle getSelectBoxStyle(String resourceName);

    /**
     * Colors come only from a skin, so the name must be a skin member.
     */
    Color getColor(String resourceName);

    Sound getSound(String resourceName);

    Music getMusic(String resourceName);

    Texture getTexture(String resourceName);

    /**
     * Returns a new sprite the caller can position or tint without affecting other users.
     */
    Sprite createSprite(String resourceName);

    /**
     * Returns every sprite the collection holds under one name, such as the indexed frames of an
     * animation.
     */
    Array<Sprite> createSprites(String resourceName);

    RepeatingNinepatchDrawable getRepeatingNinepatchDrawable(String resourceName);

    ParticleEffect getParticleEffect(String resourceName);
}
