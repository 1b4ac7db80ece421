/*
 * Loading contract for assets addressed by resource name. Load methods only queue work and return
 * the file to unload later. update, isFinished, getProgress and finishLoading report on the queue
 * or force it to finish.
 */
package com.sybeno.tkl.ui.assets;

/**
 * Queues and releases assets by resource name, mapping names in skin or atlas directories to
 * their collection file. Each load returns the asset file it queued; passing that (or the same
 * resource name) to unload releases one reference to it.
 */
public interface ResourceManager {

    /**
     * A skin or atlas member loads its collection; any other name loads a Texture.
     */
    String loadImage(String resourceName);

    String loadSkin(String skinFileName);

    String loadAtlas(String atlasFileName);

    String loadSound(String soundResourceName);

    String loadMusic(String musicResourceName);

    String loadParticleEffect(String particleEffectResourceName);

    void unload(String resourceName);

    /**
     * True only once the file behind the name has finished loading, not when it is merely queued.
     */
    boolean isLoaded(String resourceName);

    /**
     * Loads a bit more; true once everything queued is loaded.
     */
    boolean update();

    boolean isFinished();

    /**
     * Fraction of the queued work done, from 0 to 1.
     */
    float getProgress();

    /**
     * Blocks until everything queued is loaded.
     */
    void finishLoading();
}
