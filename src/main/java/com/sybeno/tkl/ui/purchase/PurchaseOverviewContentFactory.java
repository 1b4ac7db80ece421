/*
 * Creates an overview purchase content already initialized with the given parameters.
 */
package com.sybeno.tkl.ui.purchase;

public interface PurchaseOverviewContentFactory {

    PurchaseOverviewContent create(PurchaseContentParameters parameters);
}
