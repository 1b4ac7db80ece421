/*
 * start registers an install listener on the PaymentManager and refreshes the view at once; each
 * install refreshes it again, and stop removes the listener. Purchase and restore clicks go
 * through the parental gate, each with its own Reason. Only inside the gate's action is the view
 * prepared and then handed to the PaymentManager as the receiver of the outcome.
 */
package com.sybeno.tkl.ui.purchase;

import com.sybeno.tkl.service.api.InstallListener;
import com.sybeno.tkl.service.api.payment.PaymentManager;
import com.sybeno.tkl.ui.di.CanMakePayments;
import com.sybeno.tkl.ui.parentalgate.ParentalGate;

/**
 * Shows the price once the store is installed, and starts purchases and restores once the parental
 * gate has been passed. The store's answers go straight to the view.
 */
class PurchaseAndRestoreControllerImpl implements PurchaseAndRestoreController {

    private PurchaseView view;
    private ParentalGate parentalGate;
    private PaymentManager paymentManager;
    private CanMakePayments canMakePayments;

    PurchaseAndRestoreControllerImpl(PurchaseView view, ParentalGate parentalGate, PaymentManager paymentManager, CanMakePayments canMakePayments) {
        this.view = view;
        this.parentalGate = parentalGate;
        this.paymentManager = paymentManager;
        this.canMakePayments = canMakePayments;
    }

    @Override
    public void start() {
        paymentManager.setInstallListener(new InstallListener() {
            @Override
            public void onInstall() {
                refreshPaymentInformation();
            }
        });
        // The store is usually installed already when the screen opens.
        refreshPaymentInformation();
    }

    private void refreshPaymentInformation() {
        view.setPaymentInformation(paymentManager.getCategoryPrice());
        view.refreshPaymentAvailability();
    }

    @Override
    public void stop() {
        paymentManager.setInstallListener(null);
    }

    @Override
    public void purchaseClicked() {
        parentalGate.runAsParent(new Runnable() {
            @Override
            public void run() {
                // Checked inside the gate's action, after the adult has passed. When payments are
                // unsupported, the click ends silently and the view is left unchanged.
                if (!canMakePayments.deviceSupportsPayments())
                    return;
                // Prepare and start both run before the request, so the view has been told before
                // the store can answer.
                view.onPurchasePrepare();
                view.onPurchaseStart();
                paymentManager.startPurchaseRequest(view);
            }
        }, ParentalGate.Reason.PURCHASE);
    }

    @Override
    public void restoreClicked() {
        parentalGate.runAsParent(new Runnable() {
            @Override
            public void run() {
                // Unlike purchase, restore does not check device payment support here.
                view.onRestorePrepare();
                paymentManager.restorePurchases(view);
            }
        }, ParentalGate.Reason.RESTORE_PURCHASES);
    }
}
