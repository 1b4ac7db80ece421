/*
 * Makes the finish popup for a score, a category, the test-results button flag and a listener.
 */
package com.sybeno.tkl.ui.finish;

import com.sybeno.tkl.service.api.domain.Category;

public interface GameFinishedPopupWindowFactory {
    GameFinishedPopupWindow create(Score score, Category category, boolean mustShowTestResultsButton, GameFinishedFlowEventListener listener);
}
