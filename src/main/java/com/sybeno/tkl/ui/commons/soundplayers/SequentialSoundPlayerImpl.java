/*
 * Plays queued sounds in turn. Instead of waiting for a playback event, it uses a libGDX Timer
 * task. When a sound starts, a task is scheduled to fire after that sound's listed duration plus
 * its pause, and the task then starts the next sound. The pending task is the only sign that the
 * player is busy. While it is null, a newly added sound starts at once. clear drops the queue and
 * cancels the task.
 */
package com.sybeno.tkl.ui.commons.soundplayers;

import com.badlogic.gdx.utils.Timer;
import com.sybeno.tkl.ui.sound.SoundPlayer;

import java.util.ArrayDeque;
import java.util.Map;

/**
 * Plays queued sounds one after the other. The next sound starts once the current one's duration
 * (from the durations map) plus its pause has passed.
 */
public class SequentialSoundPlayerImpl implements SequentialSoundPlayer {
    /**
     * Used for sounds missing from the durations map.
     */
    static final float DEFAULT_DURATION_IN_SECONDS = 1f;

    private final SoundPlayer soundPlayer;
    private final Map<String, Float> soundDurationsInSeconds;
    private final ArrayDeque<QueuedSound> queue = new ArrayDeque<>();
    /**
     * This stays non-null from the moment a sound starts until its duration and pause have passed,
     * even when the queue is empty. A sound added during that time waits for that moment.
     */
    private Timer.Task playNextTask;

    public SequentialSoundPlayerImpl(SoundPlayer soundPlayer, Map<String, Float> soundDurationsInSeconds) {
        this.soundPlayer = soundPlayer;
        this.soundDurationsInSeconds = soundDurationsInSeconds;
    }

    @Override
    public synchronized void clear() {
        // Clearing does not stop the sound that has already started. It only drops the sounds that
        // would follow it.
        queue.clear();
        if (playNextTask != null) {
            playNextTask.cancel();
            playNextTask = null;
        }
    }

    @Override
    public void addSound(String soundResourceName) {
        addSound(soundResourceName, 0f);
    }

    @Override
    public synchronized void addSound(String soundResourceName, float pauseInSeconds) {
        queue.add(new QueuedSound(soundResourceName, pauseInSeconds));
        // Nothing is waiting to play: the new sound starts at once.
        if (playNextTask == null) {
            playNext();
        }
    }

    /**
     * This method runs both from addSound and from the timer task, so it is synchronized on the
     * same lock as the public methods.
     */
    private synchronized void playNext() {
        playNextTask = null;
        QueuedSound sound = queue.poll();
        if (sound == null) {
            return;
        }
        soundPlayer.playSound(sound.resourceName);
        Float duration = soundDurationsInSeconds.get(sound.resourceName);
        // For example, a sound listed at 0.6 s with a pause of 0.15 s lets the next sound start
        // 0.75 s later. A sound missing from the map with no pause waits 1 s.
        float delay = (duration != null ? duration : DEFAULT_DURATION_IN_SECONDS) + sound.pauseInSeconds;
        // When the task fires and the queue is empty, poll returns null and playNextTask stays
        // null, which makes the player idle again.
        playNextTask = Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                playNext();
            }
        }, delay);
    }

    private static final class QueuedSound {
        final String resourceName;
        final float pauseInSeconds;

        QueuedSound(String resourceName, float pauseInSeconds) {
            this.resourceName = resourceName;
            this.pauseInSeconds = pauseInSeconds;
        }
    }
}
