/*
 * Resolves each resource name the same way as the loading side. Skin membership is checked first,
 * then atlas membership, and the name is translated to its entry name inside that collection; any
 * other name is a file of its own in the AssetManager. Lookups expect the asset to be loaded
 * already. The private helpers turn a name that maps to no collection, or a missing atlas region,
 * into an IllegalArgumentException that names the resource.
 */
package com.sybeno.tkl.ui.assets;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.ImageTextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.sybeno.tkl.ui.category.components.RepeatingNinepatchDrawable;
import com.sybeno.tkl.ui.commons.IconTextButton;

/**
 * Reads loaded assets from the shared AssetManager: skin members from their skin, atlas members
 * from their atlas, anything else as a file of its own.
 */
public class ResourceProviderImpl implements ResourceProvider {

    private final AssetManager assetManager;
    private final ResourceToCollectionMap skinsMap;
    private final ResourceToCollectionMap textureAtlasMap;

    public ResourceProviderImpl(AssetManager assetManager, ResourceToCollectionMap skinsMap, ResourceToCollectionMap textureAtlasMap) {
        this.assetManager = assetManager;
        this.skinsMap = skinsMap;
        this.textureAtlasMap = textureAtlasMap;
    }

    @Override
    public TextureRegion getTextureRegion(String resourceName) {
        if (skinsMap.isMember(resourceName)) {
            // The resource name is reduced to its entry name inside the skin before the lookup.
            return skinOf(resourceName).getRegion(skinsMap.nameInCollection(resourceName));
        }
        if (textureAtlasMap.isMember(resourceName)) {
            return findAtlasRegion(resourceName);
        }
        // A standalone texture becomes a region covering the whole texture; a new region object is
        // made on every call.
        return new TextureRegion(getTexture(resourceName));
    }

    @Override
    public Drawable getDrawable(String resourceName) {
        if (skinsMap.isMember(resourceName)) {
            return skinOf(resourceName).getDrawable(skinsMap.nameInCollection(resourceName));
        }
        if (textureAtlasMap.isMember(resourceName)) {
            TextureAtlas.AtlasRegion region = findAtlasRegion(resourceName);
            // Atlas regions packed from nine-patch images carry a split value holding the left,
            // right, top and bottom insets.
            int[] splits = region.findValue("split");
            if (splits != null) {
                // Only the middle of such an entry stretches; for example, splits 10, 10, 8, 8
                // keep 10-pixel side borders and 8-pixel top and bottom borders unscaled.
                return new NinePatchDrawable(new NinePatch(region, splits[0], splits[1], splits[2], splits[3]));
            }
            // A region without splits is stretched as a whole.
            return new TextureRegionDrawable(region);
        }
        return new TextureRegionDrawable(new TextureRegion(getTexture(resourceName)));
    }

    @Override
    public Label.LabelStyle getLabelStyle(String resourceName) {
        // Every style getter goes through skinStyle, so a name that maps to no skin throws from
        // skinOf.
        return skinStyle(resourceName, Label.LabelStyle.class);
    }

    @Override
    public Button.ButtonStyle getButtonStyle(String resourceName) {
        return skinStyle(resourceName, Button.ButtonStyle.class);
    }

    @Override
    public IconTextButton.IconTextButtonStyle getIconTextButtonStyle(String resourceName) {
        return skinStyle(resourceName, IconTextButton.IconTextButtonStyle.class);
    }

    @Override
    public ImageButton.ImageButtonStyle getImageButtonStyle(String resourceName) {
        return skinStyle(resourceName, ImageButton.ImageButtonStyle.class);
    }

    @Override
    public ImageTextButton.ImageTextButtonStyle getImageTextButtonStyle(String resourceName) {
        return skinStyle(resourceName, ImageTextButton.ImageTextButtonStyle.class);
    }

    @Override
    public SelectBox.SelectBoxStyle getSelectBoxStyle(String resourceName) {
        return skinStyle(resourceName, SelectBox.SelectBoxStyle.class);
    }

    @Override
    public Color getColor(String resourceName) {
        // Colors exist only in skins; a name outside any skin fails in skinOf.
        return skinOf(resourceName).getColor(skinsMap.nameInCollection(resourceName));
    }

    @Override
    public Sound getSound(String resourceName) {
        // Sounds, music, textures and particle effects are looked up as files of their own, never
        // as collection members.
        return assetManager.get(resourceName, Sound.class);
    }

    @Override
    public Music getMusic(String resourceName) {
        return assetManager.get(resourceName, Music.class);
    }

    @Override
    public Texture getTexture(String resourceName) {
        return assetManager.get(resourceName, Texture.class);
    }

    @Override
    public Sprite createSprite(String resourceName) {
        if (skinsMap.isMember(resourceName)) {
            // Skin members are cut from the skin's own atlas.
            return skinOf(resourceName).getAtlas().createSprite(skinsMap.nameInCollection(resourceName));
        }
        if (textureAtlasMap.isMember(resourceName)) {
            return atlasOf(resourceName).createSprite(textureAtlasMap.nameInCollection(resourceName));
        }
        // Each call wraps the loaded texture in a new Sprite.
        return new Sprite(getTexture(resourceName));
    }

    @Override
    public Array<Sprite> createSprites(String resourceName) {
        if (skinsMap.isMember(resourceName)) {
            return skinOf(resourceName).getAtlas().createSprites(skinsMap.nameInCollection(resourceName));
        }
        // Any name not in a skin is taken as an atlas member; atlasOf throws when the atlas map
        // has no file for it.
        return atlasOf(resourceName).createSprites(textureAtlasMap.nameInCollection(resourceName));
    }

    @Override
    public RepeatingNinepatchDrawable getRepeatingNinepatchDrawable(String resourceName) {
        // Uses the same region lookup as getTextureRegion, so skin, atlas and standalone names all
        // work.
        return new RepeatingNinepatchDrawable(getTextureRegion(resourceName));
    }

    @Override
    public ParticleEffect getParticleEffect(String resourceName) {
        return assetManager.get(resourceName, ParticleEffect.class);
    }

    private <T> T skinStyle(String resourceName, Class<T> styleClass) {
        // The skin stores entries by type as well as name, so the style class picks which entry
        // the name refers to.
        return skinOf(resourceName).get(skinsMap.nameInCollection(resourceName), styleClass);
    }

    private Skin skinOf(String resourceName) {
        String skinFile = skinsMap.collectionFileFor(resourceName);
        // A null collection file means the name belongs to no skin.
        if (skinFile == null) {
            throw new IllegalArgumentException("Not in a skin: " + resourceName);
        }
        // The skin must already be loaded; AssetManager.get throws otherwise.
        return assetManager.get(skinFile, Skin.class);
    }

    private TextureAtlas atlasOf(String resourceName) {
        String atlasFile = textureAtlasMap.collectionFileFor(resourceName);
        if (atlasFile == null) {
            throw new IllegalArgumentException("Not in an atlas: " + resourceName);
        }
        return assetManager.get(atlasFile, TextureAtlas.class);
    }

    private TextureAtlas.AtlasRegion findAtlasRegion(String resourceName) {
        String name = textureAtlasMap.nameInCollection(resourceName);
        // findRegion returns null for a missing name rather than throwing, hence the explicit
        // check below.
        TextureAtlas.AtlasRegion region = atlasOf(resourceName).findRegion(name);
        if (region == null) {
            // The message names both the entry and its atlas file, so a missing region can be
            // traced to the file that should hold it.
            throw new IllegalArgumentException("No region '" + name + "' in " + textureAtlasMap.collectionFileFor(resourceName));
        }
        return region;
    }
}
