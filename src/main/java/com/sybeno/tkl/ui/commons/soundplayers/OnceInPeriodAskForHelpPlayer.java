/*
 * Limits how often the ask-for-help sentence is played. The player remembers the clock time of the
 * last play and plays the sentence again only once a full period has passed. Calls within the
 * period do nothing.
 */
package com.sybeno.tkl.ui.commons.soundplayers;

import com.sybeno.tkl.standard.library.time.Clock;

/**
 * Plays the "ask for help" sentence only if it has not been played within the last period.
 */
public class OnceInPeriodAskForHelpPlayer implements AskForHelpPlayer {
    static final String ASK_FOR_HELP_SENTENCE = "ask_for_help";

    private final long periodInMillis;
    private final SentenceSoundPlayer sentenceSoundPlayer;
    private final Clock clock;
    /**
     * Long.MIN_VALUE means the sentence has never been played. It is tested on its own, because
     * now minus Long.MIN_VALUE would overflow.
     */
    private long lastPlayedInMillis = Long.MIN_VALUE;

    public OnceInPeriodAskForHelpPlayer(long periodInMillis, SentenceSoundPlayer sentenceSoundPlayer, Clock clock) {
        this.periodInMillis = periodInMillis;
        this.sentenceSoundPlayer = sentenceSoundPlayer;
        this.clock = clock;
    }

    @Override
    public void play() {
        long now = clock.currentTimeInMillis();
        // With a period of 60000 ms and a last play at 1000: a call at 30000 gives 29000, which is
        // less than 60000, so nothing plays. A call at 61000 gives 60000, so the sentence plays,
        // and 61000 becomes the new time of the last play.
        if (lastPlayedInMillis == Long.MIN_VALUE || now - lastPlayedInMillis >= periodInMillis) {
            lastPlayedInMillis = now;
            sentenceSoundPlayer.playSentenceOnce(ASK_FOR_HELP_SENTENCE);
        }
    }
}
