/*
 * Speaks a word through the shared sequential sound player. The method first drops anything that
 * is still queued. When the article is asked for and the article finder returns one, the article's
 * sound is queued with a short pause after it, and then the word's sound is queued.
 */
package com.sybeno.tkl.ui.commons.soundplayers;

import com.sybeno.tkl.service.api.domain.GameWord;
import com.sybeno.tkl.service.api.language.Article;
import com.sybeno.tkl.service.api.language.ArticleFinder;

/**
 * Replaces whatever is queued by the word, preceded by its definite article when asked for.
 */
public class GameWordSoundPlayerImpl implements GameWordSoundPlayer {
    /**
     * The same short pause CardAndTextContainer keeps between article and word.
     */
    private static final float PAUSE_AFTER_ARTICLE_IN_SECONDS = 0.15f;

    private final SequentialSoundPlayer sequentialSoundPlayer;
    private final ArticleFinder articleFinder;

    public GameWordSoundPlayerImpl(SequentialSoundPlayer sequentialSoundPlayer, ArticleFinder articleFinder) {
        this.sequentialSoundPlayer = sequentialSoundPlayer;
        this.articleFinder = articleFinder;
    }

    @Override
    public void playSound(GameWord word, boolean withArticle) {
        // Clearing first makes a new word replace the old ones instead of queuing up behind them.
        sequentialSoundPlayer.clear();
        if (withArticle) {
            Article article = articleFinder.definiteArticle(word);
            // A word without a definite article is spoken alone, even if withArticle is true.
            if (article != null) {
                sequentialSoundPlayer.addSound(article.getSpokenTextResourceName(), PAUSE_AFTER_ARTICLE_IN_SECONDS);
            }
        }
        sequentialSoundPlayer.addSound(word.getSpokenTextResourceName());
    }
}
