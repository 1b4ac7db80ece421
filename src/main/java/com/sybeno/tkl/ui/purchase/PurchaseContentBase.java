/*
 * Base content group for the purchase screen that keeps the buy-now button and the error label in
 * step with payment availability and price. initialize must run first: it copies resources, paid
 * categories, bundle and controller from the parameters before calling the subclass's
 * createContentContainer. That method may use createErrorLabelRow and createPurchaseButton, which
 * read those fields. Purchasing counts as unavailable when the device lacks payment support or no
 * price has been received yet.
 */
package com.sybeno.tkl.ui.purchase;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.I18NBundle;
import com.sybeno.tkl.service.api.domain.Category;
import com.sybeno.tkl.standard.library.StringExtKt;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.ButtonFactory;
import com.sybeno.tkl.ui.commons.IconTextButton;
import com.sybeno.tkl.ui.di.CanMakePayments;

import java.util.List;

abstract class PurchaseContentBase extends Group implements PurchaseContent {

    protected CanMakePayments canMakePayments;
    protected ButtonFactory buttonFactory;
    protected I18NBundle bundle;
    /**
     * Package-private so subclasses in this package can read them; initialize or the create
     * methods set them.
     */
    List<Category> paidCategories;
    IconTextButton buyNowButton;
    Cell<Label> errorCell;
    Label errorLabel;
    PurchaseAndRestoreController purchaseAndRestoreController;
    protected ResourceProvider resourceProvider;
    Table contentTable;

    private String purchaseNotAvailableKey;
    /**
     * Null until setPaymentInformation is called, and while null, purchasing counts as
     * unavailable.
     */
    private String currencySymbolAndPrice;

    PurchaseContentBase(CanMakePayments canMakePayments, ButtonFactory buttonFactory, String purchaseNotAvailableKey) {
        this.canMakePayments = canMakePayments;
        this.buttonFactory = buttonFactory;
        this.purchaseNotAvailableKey = purchaseNotAvailableKey;
    }

    public void initialize(PurchaseContentParameters parameters) {
        resourceProvider = parameters.getResourceProvider();
        paidCategories = parameters.getPaidCategories();
        bundle = parameters.getBundle();
        purchaseAndRestoreController = parameters.getPurchaseAndRestoreController();

        // The container is built only after the fields above are assigned, since the subclass
        // builds it from them.
        addActor(createContentContainer());
        setSize(parameters.getWorldWidth(), parameters.getWorldHeight());
    }

    /**
     * Creates the error label with placeholder text that is replaced when an error is shown.
     */
    Label createErrorLabelRow() {
        errorLabel = new Label("Some error message that is going\nto be replaced.", resourceProvider.getLabelStyle("tkl-ui/error"));
        errorLabel.setWrap(true);
        errorLabel.setAlignment(Align.center);
        return errorLabel;
    }

    /**
     * Creates the buy-now button, which starts a purchase when clicked.
     */
    IconTextButton createPurchaseButton() {
        buyNowButton = buttonFactory.createPrimaryButton(new Runnable() {
            @Override
            public void run() {
                // A click passes the purchase to the shared controller.
                purchaseAndRestoreController.purchaseClicked();
            }
        }, "buy.now");
        return buyNowButton;
    }

    protected abstract Actor createContentContainer();


    @Override
    public void refreshPaymentAvailability() {
        if (isInAppPurchasingUnavailable()) {
            // The subclass constructor supplies the key, so each content type can show its own
            // message.
            showError(bundle.get(purchaseNotAvailableKey), false);
        } else {
            hideError();
        }
    }

    @Override
    public void setPaymentInformation(String currencySymbolAndPrice) {
        this.currencySymbolAndPrice = currencySymbolAndPrice;
        // buyNowButton must already exist, so this must be called after initialize has built the
        // content.
        restoreBuyNowButtonText();
    }

    /**
     * @return true if in-app purchasing is unavailable, or false if it may be possible to purchase subscriptions.
     */
    boolean isInAppPurchasingUnavailable() {
        // Example: a device that supports payments but has no price yet still counts as
        // unavailable.
        return !canMakePayments.deviceSupportsPayments() || currencySymbolAndPrice == null;
    }

    void restoreBuyNowButtonText() {
        // Without a price, the plain buy-now text is used; otherwise the price is formatted into
        // the label.
        if (!StringExtKt.hasText(currencySymbolAndPrice)) {
            buyNowButton.setText(bundle.get("button.buy.now"));
        } else {
            buyNowButton.setText(bundle.format("purchase.buyNowFor", currencySymbolAndPrice));
        }
    }

}
