/*
 * Drives TklGdxPayPaymentManager through buy-now and restore against the billing purchase manager,
 * and records what the stored purchase flag and the purchase screen end up with. A helper builds
 * the manager from an in-memory purchase flag, a configurator offering one entitlement, an
 * always-connected network and an Application that runs posted work inline, so every store answer
 * arrives before the call returns. The static setPaid and setAvailable switches change the store's
 * answers for one test and are reset in finally, because the other tests expect not paid and
 * available.
 */
package com.sybeno.tkl.apps.free.payment

import com.badlogic.gdx.Application
import com.badlogic.gdx.pay.Offer
import com.badlogic.gdx.pay.OfferType
import com.badlogic.gdx.pay.PurchaseManagerConfig
import com.badlogic.gdx.pay.android.googlebilling.PurchaseManagerGoogleBilling
import com.sybeno.tkl.apps.free.PurchaseInfoRepository
import com.sybeno.tkl.apps.free.PurchaseManagerConfigurator
import com.sybeno.tkl.service.api.PurchaseListener
import com.sybeno.tkl.service.api.RestoreListener
import com.sybeno.tkl.service.api.network.NetworkStateRegistry
import com.sybeno.tkl.ui.di.DeviceCanAlwaysMakePayments
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy

/**
 * What the store's answers to buy now and restore leave behind: the stored purchase and what the
 * purchase screen is told.
 */
class TklGdxPayPaymentManagerTest {

    /**
     * In-memory purchase flag; markAsPurchased and markAsCancelled are the only ways the manager
     * changes it.
     */
    private class StoredPurchase : PurchaseInfoRepository {
        var purchased = false
        override fun isPurchased() = purchased
        override fun markAsPurchased() { purchased = true }
        override fun markAsCancelled() { purchased = false }
    }

    /**
     * Records each callback as a short phrase so a test can compare the exact order of purchase
     * and restore outcomes.
     */
    private class RecordingScreen : PurchaseListener, RestoreListener {
        val calls = ArrayList<String>()
        override fun onPurchaseSuccess() { calls.add("purchase success") }
        override fun onPurchaseError(e: Throwable) { calls.add("purchase error") }
        override fun onPurchaseCancelled() { calls.add("purchase cancelled") }
        override fun onRestoreSuccess() { calls.add("restore success") }
        override fun onRestoreInvalidProduct(productCodes: String) { calls.add("nothing restored") }
        override fun onRestoreError(e: Throwable) { calls.add("restore error") }
    }

    private fun paymentManager(stored: PurchaseInfoRepository): TklGdxPayPaymentManager {
        // Runs what is posted to the render thread at once.
        val application = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Application::class.java)) { _, method, args ->
            if (method.name == "postRunnable") (args[0] as Runnable).run()
            null
        } as Application
        val configurator = object : PurchaseManagerConfigurator {
            override fun configure(config: PurchaseManagerConfig) {
                // The offer identifier comes from productCode(), so the configured entitlement and
                // the code the manager asks for always match.
                config.addOffer(Offer().setType(OfferType.ENTITLEMENT).setIdentifier(productCode()))
            }

            override fun productCode() = "full_edition"
        }
        val network = object : NetworkStateRegistry {
            // Always connected, and the listener is dropped, so no network change ever reaches the
            // manager.
            override fun isConnected() = true
            override fun setListener(observer: (Boolean) -> Unit) {}
        }
        return TklGdxPayPaymentManager(stored, true, configurator, DeviceCanAlwaysMakePayments(), emptyList(), network, application,
            PurchaseManagerGoogleBilling(null))
    }

    @Test
    fun whileTheStoreAnswersNotPaidNothingIsBoughtOrRestored() {
        // Starting from a stored purchase makes the false result below show the manager cleared it
        // when the store reported none.
        val stored = StoredPurchase().apply { purchased = true }
        val screen = RecordingScreen()
        val paymentManager = paymentManager(stored)

        // The restore on install takes back what the store does not know of.
        assertFalse(paymentManager.isPurchased())
        paymentManager.startPurchaseRequest(screen)
        paymentManager.restorePurchases(screen)

        // Buying ends as cancelled rather than as an error, and the restore reports no product,
        // because the store is reachable but holds no payment.
        assertEquals(listOf("purchase cancelled", "nothing restored"), screen.calls)
        assertFalse(paymentManager.isPurchased())
    }

    @Test
    fun whenTheStorePaysThePurchaseIsKept() {
        PurchaseManagerGoogleBilling.setPaid(true)
        try {
            val stored = StoredPurchase()
            val screen = RecordingScreen()
            val paymentManager = paymentManager(stored)
            assertTrue(paymentManager.isPurchased())

            // Clearing the stored flag before each step means the following true comes from that
            // step marking the purchase again, not from the earlier state.
            stored.purchased = false
            paymentManager.startPurchaseRequest(screen)
            assertTrue(paymentManager.isPurchased())
            stored.purchased = false
            paymentManager.restorePurchases(screen)

            assertEquals(listOf("purchase success", "restore success"), screen.calls)
            assertTrue(paymentManager.isPurchased())
        } finally {
            PurchaseManagerGoogleBilling.setPaid(false)
        }
    }

    @Test
    fun withoutTheStoreBuyingAndRestoringFail() {
        // An unavailable store turns both calls into errors instead of the cancelled and
        // nothing-restored answers of the not-paid case.
        PurchaseManagerGoogleBilling.setAvailable(false)
        try {
            val screen = RecordingScreen()
            val paymentManager = paymentManager(StoredPurchase())

            paymentManager.startPurchaseRequest(screen)
            paymentManager.restorePurchases(screen)

            assertEquals(listOf("purchase error", "restore error"), screen.calls)
        } finally {
            PurchaseManagerGoogleBilling.setAvailable(true)
        }
    }
}
