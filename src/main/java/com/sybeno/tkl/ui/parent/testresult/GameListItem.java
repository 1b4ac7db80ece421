/*
 * Game select-box entry pairing a game result with its display text. Both toString() and getText()
 * return that text, and getText() is what GameListItemByTextComparator sorts on.
 */
package com.sybeno.tkl.ui.parent.testresult;

import com.sybeno.tkl.service.api.testresult.GameWithResult;

class GameListItem implements GamesListItem {

    private final GameWithResult game;
    private final String text;

    GameListItem(GameWithResult game, String text) {
        this.game = game;
        this.text = text;
    }

    @Override
    public GameWithResult toGame() {
        return game;
    }

    String getText() {
        return text;
    }

    @Override
    public String toString() {
        return text;
    }
}
