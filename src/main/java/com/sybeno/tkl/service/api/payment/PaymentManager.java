/*
 * Purchase outcomes go to a PurchaseListener, restore outcomes to a RestoreListener, and install
 * events to an InstallListener set beforehand. isPurchased and getCategoryPrice answer directly,
 * without a listener.
 */
package com.sybeno.tkl.service.api.payment;

import com.sybeno.tkl.service.api.InstallListener;
import com.sybeno.tkl.service.api.PurchaseListener;
import com.sybeno.tkl.service.api.RestoreListener;

/**
 * A Java interface, because Kotlin callers use both the getter and the property form.
 */
public interface PaymentManager {
    /**
     * The listener may be null.
     */
    void restorePurchases(RestoreListener listener);

    boolean isPurchased();

    void startPurchaseRequest(PurchaseListener listener);

    /**
     * The listener may be null.
     */
    void setInstallListener(InstallListener listener);

    /**
     * The localised price, or null when it could not be had.
     */
    String getCategoryPrice();
}
