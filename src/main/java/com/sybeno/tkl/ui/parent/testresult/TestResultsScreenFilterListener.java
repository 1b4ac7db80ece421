/*
 * Callbacks from the filter panel: closing it, choosing a category and game, and the buy-now
 * offer.
 */
package com.sybeno.tkl.ui.parent.testresult;

import com.sybeno.tkl.service.api.domain.Category;
import com.sybeno.tkl.service.api.testresult.GameWithResult;

public interface TestResultsScreenFilterListener {

    void onClose();

    /**
     * A null category or game means all of them.
     */
    void onChange(Category category, GameWithResult game);

    void onBuyNowClicked();
}
