/*
 * Implements resource loading on a libGDX AssetManager. An image name is checked first against the
 * skin map and then against the atlas map. A member resolves to its collection file, so many names
 * share one loaded skin or atlas, and any other name is a file of its own. Unload and isLoaded
 * resolve names the same way, so loading and then unloading one name balance each other. The
 * progress methods pass straight through to the AssetManager.
 */
package com.sybeno.tkl.ui.assets;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

/**
 * Loads through the shared AssetManager, whose reference counting keeps an asset loaded as long
 * as any screen or popup still holds it.
 */
public class ResourceManagerImpl implements ResourceManager {

    private static final String TAG = "ResourceManager";

    private final Application application;
    private final AssetManager assetManager;
    private final ResourceToCollectionMap skinsMap;
    private final ResourceToCollectionMap textureAtlasMap;
    /**
     * One parameter object shared by all plain texture loads, set up in the constructor.
     */
    private final TextureLoader.TextureParameter textureParameter = new TextureLoader.TextureParameter();

    public ResourceManagerImpl(Application application, AssetManager assetManager, ResourceToCollectionMap skinsMap,
                               ResourceToCollectionMap textureAtlasMap) {
        this.application = application;
        this.assetManager = assetManager;
        this.skinsMap = skinsMap;
        this.textureAtlasMap = textureAtlasMap;
        // Linear filtering smooths textures drawn at other than their native size; the parameter's
        // default is nearest.
        textureParameter.minFilter = Texture.TextureFilter.Linear;
        textureParameter.magFilter = Texture.TextureFilter.Linear;
    }

    @Override
    public String loadImage(String resourceName) {
        // Skins are checked before atlases, so a name both maps claim loads the skin.
        if (skinsMap.isMember(resourceName)) {
            return loadSkin(skinsMap.collectionFileFor(resourceName));
        }
        if (textureAtlasMap.isMember(resourceName)) {
            return loadAtlas(textureAtlasMap.collectionFileFor(resourceName));
        }
        // Only plain images get the linear filter; skins and atlases are loaded with their
        // loaders' own settings.
        assetManager.load(resourceName, Texture.class, textureParameter);
        // The name is itself the file, so unloading by that name releases this texture.
        return resourceName;
    }

    @Override
    public String loadSkin(String skinFileName) {
        assetManager.load(skinFileName, Skin.class);
        return skinFileName;
    }

    @Override
    public String loadAtlas(String atlasFileName) {
        assetManager.load(atlasFileName, TextureAtlas.class);
        return atlasFileName;
    }

    @Override
    public String loadSound(String soundResourceName) {
        assetManager.load(soundResourceName, Sound.class);
        return soundResourceName;
    }

    @Override
    public String loadMusic(String musicResourceName) {
        assetManager.load(musicResourceName, Music.class);
        return musicResourceName;
    }

    @Override
    public String loadParticleEffect(String particleEffectResourceName) {
        assetManager.load(particleEffectResourceName, ParticleEffect.class);
        return particleEffectResourceName;
    }

    @Override
    public void unload(String resourceName) {
        String fileName = assetFileOf(resourceName);
        // AssetManager.unload throws for a file it does not know, so unloading something never
        // loaded, or already fully released, is only logged.
        if (assetManager.contains(fileName)) {
            // Each unload drops one reference; the AssetManager disposes the asset only when its
            // count reaches zero.
            assetManager.unload(fileName);
        } else {
            application.debug(TAG, "Not loaded, so not unloaded: " + fileName);
        }
    }

    @Override
    public boolean isLoaded(String resourceName) {
        return assetManager.isLoaded(assetFileOf(resourceName));
    }

    /**
     * Same resolution order as loadImage, so a load and its unload refer to the same file.
     */
    private String assetFileOf(String resourceName) {
        if (skinsMap.isMember(resourceName)) {
            return skinsMap.collectionFileFor(resourceName);
        }
        if (textureAtlasMap.isMember(resourceName)) {
            return textureAtlasMap.collectionFileFor(resourceName);
        }
        return resourceName;
    }

    @Override
    public boolean update() {
        // Non-blocking; call once per frame until it returns true.
        return assetManager.update();
    }

    @Override
    public boolean isFinished() {
        return assetManager.isFinished();
    }

    @Override
    public float getProgress() {
        return assetManager.getProgress();
    }

    @Override
    public void finishLoading() {
        // Blocks the calling thread until every queued asset is loaded.
        assetManager.finishLoading();
    }
}
