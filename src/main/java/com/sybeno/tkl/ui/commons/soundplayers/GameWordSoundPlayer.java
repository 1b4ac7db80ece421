package com.sybeno.tkl.ui.commons.soundplayers;

import com.sybeno.tkl.service.api.domain.GameWord;

/**
 * Speaks a game word.
 */
public interface GameWordSoundPlayer {
    /**
     * @param withArticle when true, the word's definite article, if any, is spoken first.
     */
    void playSound(GameWord word, boolean withArticle);
}
