/*
 * Implemented through AbstractPurchaseButtonsContent, which backs the button and error methods
 * with a buy button, a restore button and an error label.
 */
package com.sybeno.tkl.ui.purchase;

/**
 * The variable part of the purchase screen: intro or overview.
 */
public interface PurchaseContent {

    void initialize(PurchaseContentParameters parameters);

    void refreshPaymentAvailability();

    /**
     * Takes the price as one string, already formatted with its currency symbol.
     */
    void setPaymentInformation(String currencySymbolAndPrice);

    void resetButtonEnabledness();

    void disableButtons();

    void disableRestoreButton();

    void enableRestoreButton();

    /**
     * @param purchaseFailed true after a failed or cancelled purchase, which also puts the price back
     * on the buy button
     */
    void showError(String message, boolean purchaseFailed);

    void hideError();
}
