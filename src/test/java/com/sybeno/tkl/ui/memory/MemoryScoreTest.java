/*
 * Feeds pairs and attempts into MovesVersusSetsMemoryGameScoreCalculator and maps the result to
 * stars through FixedJavaMemoryGameFlow.toScore. The cases pin the boundaries. For six pairs, 9
 * attempts still give three stars, 10 and 12 give two, and 13 gives one. For five pairs, 8 gives
 * three and 9 gives two. Fewer attempts than pairs give none.
 */
package com.sybeno.tkl.ui.memory;

import static org.junit.Assert.assertEquals;

import com.sybeno.tkl.service.memorygame.memorygamescore.MovesVersusSetsMemoryGameScoreCalculator;
import com.sybeno.tkl.ui.finish.Score;

import org.junit.Test;

/**
 * The stars of a finished memory game from its number of attempts, as the memory flow hands them
 * to the finish popup.
 */
public class MemoryScoreTest {

    private static Score score(int pairs, int attempts) {
        return FixedJavaMemoryGameFlow.toScore(new MovesVersusSetsMemoryGameScoreCalculator().calculate(pairs, attempts));
    }

    @Test
    public void fewerAttemptsGiveMoreStars() {
        assertEquals(Score.THREE_STARS, score(6, 6));
        assertEquals(Score.THREE_STARS, score(6, 9));
        assertEquals(Score.TWO_STARS, score(6, 10));
        assertEquals(Score.TWO_STARS, score(6, 12));
        assertEquals(Score.ONE_STAR, score(6, 13));
        assertEquals(Score.THREE_STARS, score(5, 8));
        assertEquals(Score.TWO_STARS, score(5, 9));
        assertEquals("fewer attempts than pairs is cheating", Score.NO_STARS, score(6, 5));
    }
}
