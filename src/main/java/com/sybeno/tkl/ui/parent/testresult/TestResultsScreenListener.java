/*
 * Exits from the results screen: closing it, and the buy-now offer raised from the filter.
 */
package com.sybeno.tkl.ui.parent.testresult;

public interface TestResultsScreenListener {

    void onCloseClicked();

    void onBuyNowClicked();
}
