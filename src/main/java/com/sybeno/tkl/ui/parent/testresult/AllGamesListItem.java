/*
 * Game select-box entry that stands for all games and is shown with a fixed text.
 */
package com.sybeno.tkl.ui.parent.testresult;

import com.sybeno.tkl.service.api.testresult.GameWithResult;

class AllGamesListItem implements GamesListItem {

    private final String text;

    AllGamesListItem(String text) {
        this.text = text;
    }

    @Override
    public GameWithResult toGame() {
        // Null is the marker that callers test for in place of a game.
        return null;
    }

    @Override
    public String toString() {
        return text;
    }
}
