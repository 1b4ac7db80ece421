package com.sybeno.tkl.ui.purchase;

import com.sybeno.tkl.service.api.domain.Category;

/**
 * Builds the purchase screen.
 */
public interface PurchaseCategoryScreenFactory {

    /**
     * @param optionalCategory the locked category that led here, or null
     * @param recipientQualifier the tracking qualifier of the purchase screen view
     * @param showOverview true for the "what do you buy" variant, false for the intro
     */
    PurchaseCategoryScreen create(PurchaseCategoryViewListener listener, Category optionalCategory, String recipientQualifier, boolean showOverview);
}
