/*
 * Connects one MemoryGame to its screen and to the statistics store for a single play-through.
 * start asks the factory for a game and registers a game listener on it. That listener writes one
 * statistics entry per card term on every match or miss, and remembers the final attempt count.
 * start then builds the screen with a screen listener and switches to it. Stop is passed straight
 * to the caller, while completion turns the remembered attempts and the fixed pair count into a
 * Score. The two anonymous listeners share the attempt count, so completion must come after the
 * game's all-pairs notification.
 */
package com.sybeno.tkl.ui.memory;

import com.sybeno.tkl.service.api.domain.Category;
import com.sybeno.tkl.service.api.domain.GameTerm;
import com.sybeno.tkl.service.api.domain.memory.Pair;
import com.sybeno.tkl.service.api.memory.DefaultMemoryGameListener;
import com.sybeno.tkl.service.api.memory.MemoryGame;
import com.sybeno.tkl.service.api.memory.MemoryGameFactory;
import com.sybeno.tkl.service.api.memory.MemoryGameScoreCalculator;
import com.sybeno.tkl.service.api.statistics.Game;
import com.sybeno.tkl.service.api.statistics.StatisticsRepository;
import com.sybeno.tkl.service.api.statistics.TermTestResult;
import com.sybeno.tkl.ui.finish.Score;
import com.sybeno.tkl.ui.screen.ScreenDisplay;

/**
 * Starts a new memory game, records a statistics result per matched or missed pair, and reports the
 * score once the screen says the game is over.
 */
public class FixedJavaMemoryGameFlow implements MemoryGameFlow {
    /**
     * Pair count passed to the score calculator; it is fixed at construction and never read from
     * the game.
     */
    private final int numberOfMemoryPairs;
    private final MemoryGameFactory memoryGameFactory;
    private final MemoryGameScoreCalculator memoryGameScoreCalculator;
    private final StatisticsRepository statisticsRepository;
    private final ScreenDisplay screenDisplay;
    private final MemoryGameScreenFactory memoryGameScreenFactory;

    public FixedJavaMemoryGameFlow(int numberOfMemoryPairs,
                                   MemoryGameFactory memoryGameFactory,
                                   MemoryGameScoreCalculator memoryGameScoreCalculator,
                                   StatisticsRepository statisticsRepository,
                                   ScreenDisplay screenDisplay,
                                   MemoryGameScreenFactory memoryGameScreenFactory) {
        this.numberOfMemoryPairs = numberOfMemoryPairs;
        this.memoryGameFactory = memoryGameFactory;
        this.memoryGameScoreCalculator = memoryGameScoreCalculator;
        this.statisticsRepository = statisticsRepository;
        this.screenDisplay = screenDisplay;
        this.memoryGameScreenFactory = memoryGameScreenFactory;
    }

    @Override
    public void start(final Category category, final MemoryGameFlow.Listener listener) {
        final MemoryGame game = memoryGameFactory.newGame(category);
        // A one-element array lets the anonymous game listener write the count and the screen
        // listener read it later, since a plain local would have to be effectively final. It stays
        // 0 until notifyAllPairsFound arrives.
        final int[] numberOfAttempts = {0};
        game.registerListener(new DefaultMemoryGameListener() {
            @Override
            public void notifyMatchFound(Pair pair, int firstFlippedCardPosition, int secondFlippedCardPosition) {
                // A match records one success, for the pair's term.
                addTermTestResult(category, pair.getGameTerm(), true);
            }

            @Override
            public void notifyNonMatchFound(int firstFlippedCardPosition, int secondFlippedCardPosition) {
                // A miss records a failure for each of the two turned cards, looked up by
                // position, so one wrong turn writes two entries.
                addTermTestResult(category, game.getCard(firstFlippedCardPosition).getWord().getTerm(), false);
                addTermTestResult(category, game.getCard(secondFlippedCardPosition).getWord().getTerm(), false);
            }

            @Override
            public void notifyAllPairsFound(int attempts) {
                // Only stored here; the score is computed later, when the screen reports
                // completion.
                numberOfAttempts[0] = attempts;
            }
        });
        screenDisplay.switchToNewScreen(memoryGameScreenFactory.create(category, game, new MemoryGameScreenListener() {
            @Override
            public void onStop() {
                // Stopping computes no score; results already written to the repository stay
                // there.
                listener.onStop();
            }

            @Override
            public void onMemoryGameCompleted() {
                // The screen calls this only after its own notifyAllPairsFound, which the same
                // game also delivers to this flow's listener, so the count is final here. Example:
                // all pairs found in 12 attempts gives calculate(numberOfMemoryPairs, 12).
                listener.onFinished(toScore(memoryGameScoreCalculator.calculate(numberOfMemoryPairs, numberOfAttempts[0])));
            }
        }));
    }

    /**
     * The calculator gives 0 (cheater) to 4 (perfect); the popup shows 0 to 3 stars, so 3 and 4
     * both give three stars.
     */
    static Score toScore(int memoryScore) {
        return Score.fromNumberOfStars(memoryScore);
    }

    /**
     * Each call builds and stores one result at once, always tagged TERM_MEMORY; nothing is
     * batched until the end of the game.
     */
    private void addTermTestResult(Category category, GameTerm term, boolean success) {
        statisticsRepository.addTermTestResult(TermTestResult.Companion.newBuilder()
                .category(category)
                .term(term)
                .game(Game.TERM_MEMORY)
                .success(success)
                .build());
    }
}
