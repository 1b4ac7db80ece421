package com.sybeno.tkl.ui.sound;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;

import java.util.HashSet;
import java.util.Set;

public class AsynchronousSoundPlayer implements SoundPlayer {

  private final Set<String> loadedOrLoadingSounds = new HashSet<>();
  private AssetManager assetManager;

  public AsynchronousSoundPlayer(AssetManager assetManager) {
    this.assetManager = assetManager;
  }

  public void playSound(String path) {
    playSound(path, 1f);
  }

  public void playSound(String path, float volume) {
    // Sounds the asset manager has not finished loading are skipped silently rather than played
    // late; a sound not seen before is queued for loading, so a later call plays it.
    if (!assetManager.isLoaded(path)) {
      if (loadedOrLoadingSounds.add(path)) {
        assetManager.load(path, Sound.class);
      }
      return;
    }
    playLoadedSound(path, volume);
  }

  private void playLoadedSound(String path, float volume) {
    final Sound sound = assetManager.get(path, Sound.class);
    final long currentSoundID = sound.play();
    // Volume is set on this play's instance id, so other playing instances of the same sound keep
    // theirs.
    sound.setVolume(currentSoundID, volume);
  }

}
