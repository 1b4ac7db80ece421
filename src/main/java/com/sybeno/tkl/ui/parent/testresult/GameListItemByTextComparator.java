/*
 * Orders game entries by their text using case-sensitive String.compareTo.
 */
package com.sybeno.tkl.ui.parent.testresult;

import java.util.Comparator;

class GameListItemByTextComparator implements Comparator<GameListItem> {

    @Override
    public int compare(GameListItem lhs, GameListItem rhs) {
        return lhs.getText().compareTo(rhs.getText());
    }
}
