/*
 * Builds one sound resource name for each praise entry from the native language code, and loads
 * each sound through the resource manager. The player remembers the names it loaded so that it can
 * unload exactly those. playNext replaces whatever the sequential sound player has queued with the
 * next praise sound and cycles through the loaded names. Call loadResources before playNext,
 * because playNext does nothing while no names are loaded, and call unloadResources before loading
 * again.
 */
package com.sybeno.tkl.ui.commons.soundplayers;

import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.ui.assets.ResourceManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays native-language praise sounds in turn, so the same one never comes twice in a row. The
 * sounds live beside the sentences: tkl-ui/&lt;code&gt;/&lt;name&gt;_&lt;code&gt;.mp3.
 */
public class EncouragementSoundPlayerImpl implements EncouragementSoundPlayer {
    static final String[] ENCOURAGEMENT_NAMES = {"encouragement_well_done", "encouragement_great", "encouragement_super"};

    private final ResourceManager resourceManager;
    private final NativeLanguageRepository nativeLanguageRepository;
    private final SequentialSoundPlayer sequentialSoundPlayer;
    private final List<String> loadedSoundResourceNames = new ArrayList<>();
    /**
     * This index keeps counting across calls. It is brought back into range only when a sound is
     * picked.
     */
    private int nextIndex = 0;

    public EncouragementSoundPlayerImpl(ResourceManager resourceManager, NativeLanguageRepository nativeLanguageRepository, SequentialSoundPlayer sequentialSoundPlayer) {
        this.resourceManager = resourceManager;
        this.nativeLanguageRepository = nativeLanguageRepository;
        this.sequentialSoundPlayer = sequentialSoundPlayer;
    }

    @Override
    public void loadResources() {
        // The native language may have changed since the last load, so the names are built anew.
        String code = nativeLanguageRepository.getCode();
        for (String name : ENCOURAGEMENT_NAMES) {
            // For example, with the code "de" and the name "encouragement_great", the result is
            // "tkl-ui/de/encouragement_great_de.mp3".
            String soundResourceName = "tkl-ui/" + code + "/" + name + "_" + code + ".mp3";
            resourceManager.loadSound(soundResourceName);
            loadedSoundResourceNames.add(soundResourceName);
        }
    }

    @Override
    public void unloadResources() {
        for (String soundResourceName : loadedSoundResourceNames) {
            resourceManager.unload(soundResourceName);
        }
        // Clearing the list makes playNext silent until the next load. It also means that a later
        // load does not add the new names after the old ones.
        loadedSoundResourceNames.clear();
    }

    @Override
    public void playNext() {
        if (loadedSoundResourceNames.isEmpty()) {
            return;
        }
        // The modulo keeps the index valid even if the list is now shorter than before. With three
        // names, an index of 3 wraps to 0, giving the order 0, 1, 2, 0.
        nextIndex = nextIndex % loadedSoundResourceNames.size();
        // Clearing first makes the praise replace any queued sounds instead of waiting behind
        // them.
        sequentialSoundPlayer.clear();
        sequentialSoundPlayer.addSound(loadedSoundResourceNames.get(nextIndex));
        nextIndex++;
    }
}
