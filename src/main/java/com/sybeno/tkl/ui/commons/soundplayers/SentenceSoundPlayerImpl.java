/*
 * Plays spoken sentences in the user's native language one at a time, with an optional callback
 * when a sentence ends. Starting a sentence disposes any Music still held. The completion listener
 * disposes the finished Music and then runs the callback. The single musicCurrentlyPlaying field
 * is the only playback state these paths share.
 */
package com.sybeno.tkl.ui.commons.soundplayers;

import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.audio.Music;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;

public class SentenceSoundPlayerImpl implements SentenceSoundPlayer {

    private Music musicCurrentlyPlaying = null;
    private Audio audio;
    private NativeLanguageRepository nativeLanguageRepository;
    private Files files;


    public SentenceSoundPlayerImpl(Audio audio, NativeLanguageRepository nativeLanguageRepository, Files files) {
        this.audio = audio;
        this.nativeLanguageRepository = nativeLanguageRepository;
        this.files = files;
    }

    @Override
    public void playWelcomeSound() {
        playSentenceOnce("welcome_choose_cloud");
    }

    @Override
    public void playSentenceOnce(final String sentence) {
        playSentenceOnce(sentence, null);
    }

    @Override
    public void playSentenceOnce(String sentence, Runnable onCompletion) {
        // Disposing first keeps at most one Music instance alive at once.
        disposePlayMusicIfNeeded();

        musicCurrentlyPlaying = audio.newMusic(files.internal(sentenceResourceName(sentence)));
        musicCurrentlyPlaying.setVolume(1.0f);
        musicCurrentlyPlaying.setOnCompletionListener(new MusicDisposeOnCompletionListener(onCompletion));
        musicCurrentlyPlaying.play();
    }

    private void disposePlayMusicIfNeeded() {
        if (musicCurrentlyPlaying != null) {
            musicCurrentlyPlaying.dispose();
            musicCurrentlyPlaying = null;
        }
    }

    private String sentenceResourceName(String sentence) {
        String nativeLanguageCode = nativeLanguageRepository.getCode();

        // Code "de" and sentence "welcome_choose_cloud" give
        // "tkl-ui/de/welcome_choose_cloud_de.mp3".
        return "tkl-ui" + "/" + nativeLanguageCode + "/" + sentence + "_" + nativeLanguageCode + ".mp3";
    }

    @Override
    public void cancelPlayingSound() {
        // Cancelling disposes the current sentence without running its callback here. Only the
        // completion listener runs callbacks.
        disposePlayMusicIfNeeded();
    }


    private final class MusicDisposeOnCompletionListener implements Music.OnCompletionListener {
        private final Runnable then;

        public MusicDisposeOnCompletionListener(Runnable then) {
            this.then = then;
        }

        @Override
        public void onCompletion(Music music) {
            // Disposal comes before the callback. A callback that starts another sentence then
            // sets a new musicCurrentlyPlaying that this listener does not dispose afterwards.
            disposePlayMusicIfNeeded();
            if (then != null) {
                then.run();
            }
        }
    }
}
