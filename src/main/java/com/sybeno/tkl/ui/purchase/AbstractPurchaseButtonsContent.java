/*
 * Restore clicks go to the controller, and the controller's outcomes come back as calls to the
 * enable, disable and error methods here. These methods write straight to buttons and a label
 * built earlier, so the restore button, and the base class's buy button and error label, must
 * exist before any of them is called.
 */
package com.sybeno.tkl.ui.purchase;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.sybeno.tkl.ui.commons.ButtonFactory;
import com.sybeno.tkl.ui.di.CanMakePayments;

/**
 * The button and error handling both content variants share: buy now, restore, and the error row.
 * Subclasses must call createPurchaseButton, createRestoreButton and createErrorLabelRow.
 */
abstract class AbstractPurchaseButtonsContent extends PurchaseContentBase {

    /**
     * Null until createRestoreButton runs; every state method below dereferences it.
     */
    private Button restoreButton;

    AbstractPurchaseButtonsContent(CanMakePayments canMakePayments, ButtonFactory buttonFactory, String purchaseNotAvailableKey) {
        super(canMakePayments, buttonFactory, purchaseNotAvailableKey);
    }

    Button createRestoreButton() {
        restoreButton = buttonFactory.createSecondaryButton(new Runnable() {
            @Override
            public void run() {
                purchaseAndRestoreController.restoreClicked();
            }
        }, "restore.purchases");
        return restoreButton;
    }

    Label createLabel(String text, String styleName) {
        Label label = new Label(text, resourceProvider.getLabelStyle(styleName));
        label.setWrap(true);
        label.setAlignment(Align.center);
        return label;
    }

    @Override
    public void resetButtonEnabledness() {
        // The buy button stays disabled whenever in-app purchasing is reported unavailable, while
        // the restore button depends only on device payment support.
        buyNowButton.setDisabled(isInAppPurchasingUnavailable());
        restoreButton.setDisabled(!canMakePayments.deviceSupportsPayments());
    }

    @Override
    public void disableButtons() {
        buyNowButton.setDisabled(true);
        restoreButton.setDisabled(true);
    }

    @Override
    public void disableRestoreButton() {
        restoreButton.setDisabled(true);
    }

    @Override
    public void enableRestoreButton() {
        restoreButton.setDisabled(false);
    }

    @Override
    public void showError(String message, boolean purchaseFailed) {
        errorLabel.setText(message);
        errorLabel.setVisible(true);
        if (purchaseFailed) {
            // Only a failed purchase puts the price back on the buy button; a restore error leaves
            // the button's text as it is.
            restoreBuyNowButtonText();
        }
    }

    @Override
    public void hideError() {
        errorLabel.setVisible(false);
    }
}
