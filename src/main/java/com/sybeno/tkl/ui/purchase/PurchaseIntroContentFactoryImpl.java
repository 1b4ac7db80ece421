/*
 * Builds intro purchase contents from six collaborators fixed at construction. Each create call
 * makes a new content and initializes it with the per-popup parameters before returning it. The
 * shared services stay in this factory, and only the listener and optional category vary between
 * calls, so one factory serves every popup.
 */
package com.sybeno.tkl.ui.purchase;

import com.sybeno.tkl.service.api.CategoryFinder;
import com.sybeno.tkl.service.api.category.FreeCategoryRepository;
import com.sybeno.tkl.ui.commons.ButtonFactory;
import com.sybeno.tkl.ui.di.CanMakePayments;

public class PurchaseIntroContentFactoryImpl implements PurchaseIntroContentFactory {

    private CanMakePayments canMakePayments;
    private ButtonFactory buttonFactory;
    private String appStoreName;
    private String purchaseNotAvailableKey;
    private CategoryFinder categoryFinder;
    private FreeCategoryRepository freeCategoryRepository;

    public PurchaseIntroContentFactoryImpl(CanMakePayments canMakePayments, ButtonFactory buttonFactory, String appStoreName,
            String purchaseNotAvailableKey, CategoryFinder categoryFinder, FreeCategoryRepository freeCategoryRepository) {
        this.canMakePayments = canMakePayments;
        this.buttonFactory = buttonFactory;
        this.appStoreName = appStoreName;
        this.purchaseNotAvailableKey = purchaseNotAvailableKey;
        this.categoryFinder = categoryFinder;
        this.freeCategoryRepository = freeCategoryRepository;
    }

    @Override
    public PurchaseIntroContent create(PurchaseContentParameters parameters) {
        PurchaseIntroContent content = new PurchaseIntroContent(canMakePayments, buttonFactory, appStoreName, purchaseNotAvailableKey,
                categoryFinder, freeCategoryRepository);
        // initialize must run before the content is handed out, since the base builds the layout
        // there; callers always get a ready content.
        content.initialize(parameters);
        return content;
    }
}
