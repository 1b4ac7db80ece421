/*
 * Builds overview purchase contents from three collaborators fixed at construction. Each create
 * call makes a new content and initializes it with the per-popup parameters, such as the number of
 * preview images, before returning it ready for display.
 */
package com.sybeno.tkl.ui.purchase;

import com.sybeno.tkl.ui.commons.ButtonFactory;
import com.sybeno.tkl.ui.di.CanMakePayments;

public class PurchaseOverviewContentFactoryImpl implements PurchaseOverviewContentFactory {

    private CanMakePayments canMakePayments;
    private ButtonFactory buttonFactory;
    private String purchaseNotAvailableKey;

    public PurchaseOverviewContentFactoryImpl(CanMakePayments canMakePayments, ButtonFactory buttonFactory, String purchaseNotAvailableKey) {
        this.canMakePayments = canMakePayments;
        this.buttonFactory = buttonFactory;
        this.purchaseNotAvailableKey = purchaseNotAvailableKey;
    }

    @Override
    public PurchaseOverviewContent create(PurchaseContentParameters parameters) {
        PurchaseOverviewContent content = new PurchaseOverviewContent(canMakePayments, buttonFactory, purchaseNotAvailableKey);
        content.initialize(parameters);
        return content;
    }
}
