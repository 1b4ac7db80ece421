/*
 * Creates an intro purchase content already initialized with the given parameters.
 */
package com.sybeno.tkl.ui.purchase;

public interface PurchaseIntroContentFactory {

    PurchaseIntroContent create(PurchaseContentParameters parameters);
}
