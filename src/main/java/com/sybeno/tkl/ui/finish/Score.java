/*
 * Lists the four possible scores in order of their star count. Each score carries the star number,
 * the name of the sentence that is spoken and the tracking label. fromNumberOfStars turns any
 * integer into a score.
 */
package com.sybeno.tkl.ui.finish;

/**
 * The result shown by the finish popup: the number of coloured stars (0 to 3), the sentence spoken
 * and the label used for tracking.
 */
public enum Score {
    NO_STARS(0, "score_0_stars", "0"),
    ONE_STAR(1, "score_1_star", "1"),
    TWO_STARS(2, "score_2_stars", "2"),
    THREE_STARS(3, "score_3_stars", "3");

    public final int number;
    public final String sentenceName;
    public final String scoreLabel;

    Score(int number, String sentenceName, String scoreLabel) {
        this.number = number;
        this.sentenceName = sentenceName;
        this.scoreLabel = scoreLabel;
    }

    /**
     * Numbers below 0 give no stars, above 3 three stars.
     */
    public static Score fromNumberOfStars(int numberOfStars) {
        Score[] scores = values();
        // The clamp uses the score's position in the declaration order, which matches its number.
        // For example, 5 becomes min(3, 5) = 3, which is THREE_STARS, and -2 becomes max(0, -2) =
        // 0, which is NO_STARS.
        return scores[Math.max(0, Math.min(scores.length - 1, numberOfStars))];
    }
}
