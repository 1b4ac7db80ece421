/*
 * Implemented by whoever opens the purchase screen; PurchaseCategoryScreenFactory.create takes one
 * listener per screen.
 */
package com.sybeno.tkl.ui.purchase;

/**
 * What the purchase screen reports to the flow that opened it.
 */
public interface PurchaseCategoryViewListener {

    /**
     * A purchase or a restore succeeded.
     */
    void onPurchased();

    void onCloseScreen();

    void onWhatDoYouBuyButtonClick();
}
