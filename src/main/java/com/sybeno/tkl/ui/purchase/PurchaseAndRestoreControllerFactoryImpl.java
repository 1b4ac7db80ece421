/*
 * Each create returns a new PurchaseAndRestoreControllerImpl for the given view. All controllers
 * share the same gate, payment manager and payment capability check, and no other state passes
 * between them.
 */
package com.sybeno.tkl.ui.purchase;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.utils.I18NBundle;
import com.sybeno.tkl.service.api.domain.Language;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.service.api.payment.PaymentManager;
import com.sybeno.tkl.ui.di.CanMakePayments;
import com.sybeno.tkl.ui.parentalgate.ParentalGate;

/**
 * The application, its bundle, the learning language and the native language repository are taken
 * as the module supplies them; the controller needs none of them.
 */
public class PurchaseAndRestoreControllerFactoryImpl implements PurchaseAndRestoreControllerFactory {

    private ParentalGate parentalGate;
    private PaymentManager paymentManager;
    private CanMakePayments canMakePayments;

    public PurchaseAndRestoreControllerFactoryImpl(ParentalGate parentalGate, PaymentManager paymentManager, CanMakePayments canMakePayments,
            Application application, I18NBundle applicationBundle, Language learningLanguage, NativeLanguageRepository nativeLanguageRepository) {
        this.parentalGate = parentalGate;
        this.paymentManager = paymentManager;
        this.canMakePayments = canMakePayments;
    }

    @Override
    public PurchaseAndRestoreController create(PurchaseView view) {
        // The view is the only input that changes per call; it receives both the price information
        // and the store's purchase and restore results.
        return new PurchaseAndRestoreControllerImpl(view, parentalGate, paymentManager, canMakePayments);
    }
}
