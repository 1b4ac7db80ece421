package com.sybeno.tkl.ui.parent.testresult;

import com.sybeno.tkl.service.api.testresult.GameWithResult;

/**
 * Entry of the game select box; toString() is the text shown.
 */
interface GamesListItem {

    /**
     * Null for "all games".
     */
    GameWithResult toGame();
}
