/*
 * Builds the free edition's payment objects: a gdx-pay-backed PaymentManager wired from injected
 * collaborators, and a purchase-info repository stored in libGDX Preferences.
 */
package com.sybeno.tkl.apps.free

import com.badlogic.gdx.Application
import com.badlogic.gdx.Preferences
import com.badlogic.gdx.pay.PurchaseManager
import com.sybeno.tkl.apps.free.payment.TklGdxPayPaymentManager
import com.sybeno.tkl.service.api.network.NetworkStateRegistry
import com.sybeno.tkl.service.api.payment.PaymentEventListener
import com.sybeno.tkl.service.api.payment.PaymentManager
import com.sybeno.tkl.ui.di.CanMakePayments

class AppsCommonFreeEditionModule {

    fun paymentManager(
        purchaseInfoStore: PurchaseInfoRepository,
        mustAutoRestorePurchases: Boolean,
        purchaseManagerConfigurator: PurchaseManagerConfigurator,
        networkStateRegistry: NetworkStateRegistry,
        application: Application,
        canMakePayments: CanMakePayments,
        paymentEventListeners: Collection<PaymentEventListener>,
        purchaseManager: PurchaseManager
    ): PaymentManager {

        // toList copies the listener collection, so later changes to the passed collection do not
        // reach the manager; the constructor takes canMakePayments before the network registry,
        // unlike this method's parameter order.
        return TklGdxPayPaymentManager(
            purchaseInfoStore,
            mustAutoRestorePurchases,
            purchaseManagerConfigurator,
            canMakePayments,
            paymentEventListeners.toList(),
            networkStateRegistry,
            application,
            purchaseManager)
    }

    fun preferencePurchaseInfoRepository(preferences: Preferences) =
        PreferencePurchaseInfoRepository(preferences)

}
