/*
 * start and stop bracket the time the view is told about store installs; purchase and restore
 * clicks go through the gate either way.
 */
package com.sybeno.tkl.ui.purchase;

/**
 * Runs purchases and restores for a PurchaseView, behind the parental gate.
 */
public interface PurchaseAndRestoreController {

    void start();

    void stop();

    void purchaseClicked();

    void restoreClicked();
}
