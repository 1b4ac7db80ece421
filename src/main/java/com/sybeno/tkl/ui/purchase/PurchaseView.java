/*
 * Declares what a purchase popup must do besides hearing purchase and restore results: refresh
 * payment availability, show the localized price, and react to a purchase being prepared or
 * started and a restore being prepared.
 */
package com.sybeno.tkl.ui.purchase;

import com.sybeno.tkl.service.api.PurchaseListener;
import com.sybeno.tkl.service.api.RestoreListener;

/**
 * The view the purchase controller talks to. It is handed straight to the PaymentManager as the
 * purchase and restore listener.
 */
public interface PurchaseView extends PurchaseListener, RestoreListener {

    void refreshPaymentAvailability();

    /**
     * @param currencySymbolAndPrice the localized price, or null when unknown
     */
    void setPaymentInformation(String currencySymbolAndPrice);

    void onPurchasePrepare();

    void onPurchaseStart();

    void onRestorePrepare();
}
