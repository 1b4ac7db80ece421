/*
 * Gives each PurchaseView its own controller, bound to that view.
 */
package com.sybeno.tkl.ui.purchase;

public interface PurchaseAndRestoreControllerFactory {

    PurchaseAndRestoreController create(PurchaseView view);
}
