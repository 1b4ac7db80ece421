/*
 * Builds the purchase controller through PurchaseAndRestoreControllerFactoryImpl over three
 * recording fakes and checks every call it makes. The payment manager keeps the listeners the
 * controller hands it, so a test can fire them or compare them. The view logs each callback as a
 * short string in call order. The gate logs each reason and runs the action only while it is open.
 * Because the tests compare whole lists, both the order of the calls and any extra call matter.
 */
package com.sybeno.tkl.ui.purchase

import com.sybeno.tkl.service.api.InstallListener
import com.sybeno.tkl.service.api.PurchaseListener
import com.sybeno.tkl.service.api.RestoreListener
import com.sybeno.tkl.service.api.payment.PaymentManager
import com.sybeno.tkl.ui.di.DeviceCanAlwaysMakePayments
import com.sybeno.tkl.ui.parentalgate.ParentalGate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The purchase screen's controller: the price line follows the store, and buy now and restore
 * reach the store only through the parental gate.
 */
class CategoryPurchaseLogicTest {

    /**
     * The price is a var so that a test can change it between installs. A null price stands for a
     * store that names none.
     */
    private class FakePaymentManager(var price: String? = "€ 3,99") : PaymentManager {
        var currentInstallListener: InstallListener? = null
        var purchaseListener: PurchaseListener? = null
        var restoreListener: RestoreListener? = null
        /**
         * restorePurchases accepts a null listener, so only this count shows whether the store was
         * asked at all.
         */
        var restoreRequests = 0

        override fun restorePurchases(listener: RestoreListener?) {
            restoreRequests++
            restoreListener = listener
        }

        /**
         * The fake never reports a purchase and never calls a listener back, so no success, error
         * or cancel callback can appear in the view's log.
         */
        override fun isPurchased() = false

        override fun startPurchaseRequest(listener: PurchaseListener) {
            purchaseListener = listener
        }

        override fun setInstallListener(listener: InstallListener?) {
            currentInstallListener = listener
        }

        override fun getCategoryPrice() = price
    }

    private class RecordingView : PurchaseView {
        /**
         * Each callback adds one entry. The price entry includes the string it received, so a null
         * price shows up as "price null".
         */
        val calls = ArrayList<String>()

        override fun refreshPaymentAvailability() { calls.add("refresh") }
        override fun setPaymentInformation(currencySymbolAndPrice: String?) { calls.add("price $currencySymbolAndPrice") }
        override fun onPurchasePrepare() { calls.add("purchasePrepare") }
        override fun onPurchaseStart() { calls.add("purchaseStart") }
        override fun onRestorePrepare() { calls.add("restorePrepare") }
        override fun onPurchaseSuccess() { calls.add("purchaseSuccess") }
        override fun onPurchaseError(e: Throwable) { calls.add("purchaseError") }
        override fun onPurchaseCancelled() { calls.add("purchaseCancelled") }
        override fun onRestoreSuccess() { calls.add("restoreSuccess") }
        override fun onRestoreInvalidProduct(productCodes: String) { calls.add("restoreInvalid") }
        override fun onRestoreError(e: Throwable) { calls.add("restoreError") }
    }

    private class RecordingGate : ParentalGate {
        val reasons = ArrayList<ParentalGate.Reason>()
        /**
         * While open is false, the action is dropped as if the parent had failed the gate. Either
         * way, the reason is still recorded.
         */
        var open = true

        override fun runAsParent(action: Runnable, reason: ParentalGate.Reason) {
            reasons.add(reason)
            if (open) action.run()
        }

        override fun loadResources() {}
        override fun unloadResources() {}
    }

    /**
     * Each test builds a fresh controller over its own fakes, so listeners and logs do not carry
     * over from one test to the next.
     */
    private fun controller(view: PurchaseView, gate: ParentalGate, paymentManager: PaymentManager) =
        PurchaseAndRestoreControllerFactoryImpl(gate, paymentManager, DeviceCanAlwaysMakePayments(), null, null, null, null).create(view)

    @Test
    fun startShowsThePriceAtOnceAndAgainOnEachInstall() {
        val view = RecordingView()
        val paymentManager = FakePaymentManager()
        val controller = controller(view, RecordingGate(), paymentManager)

        controller.start()
        // start must give the price and then ask for a refresh, in that order, with no gate
        // involved.
        assertEquals(listOf("price € 3,99", "refresh"), view.calls)

        paymentManager.price = null
        // The !! fails with a NullPointerException if start registered no install listener. Firing
        // the listener must repeat the same pair of calls with the new price.
        paymentManager.currentInstallListener!!.onInstall()
        assertEquals(listOf("price € 3,99", "refresh", "price null", "refresh"), view.calls)

        controller.stop()
        // stop must unregister by passing null, which the fake stores as is.
        assertNull(paymentManager.currentInstallListener)
    }

    @Test
    fun purchaseAndRestoreReachTheStoreOnlyThroughThePassedGate() {
        val view = RecordingView()
        val paymentManager = FakePaymentManager()
        val gate = RecordingGate().apply { open = false }
        val controller = controller(view, gate, paymentManager)

        controller.purchaseClicked()
        controller.restoreClicked()
        // Both clicks go to the gate with their own reason, in click order. With the gate closed,
        // neither the view nor the store sees anything.
        assertEquals(listOf(ParentalGate.Reason.PURCHASE, ParentalGate.Reason.RESTORE_PURCHASES), gate.reasons)
        assertTrue(view.calls.isEmpty())
        assertNull(paymentManager.purchaseListener)
        assertEquals(0, paymentManager.restoreRequests)

        gate.open = true
        controller.purchaseClicked()
        controller.restoreClicked()
        // With the gate open, a purchase gives prepare and then start, while a restore gives only
        // prepare. No result follows, because the fake never answers.
        assertEquals(listOf("purchasePrepare", "purchaseStart", "restorePrepare"), view.calls)
        // The controller passes the view itself as both the purchase listener and the restore
        // listener.
        assertSame(view, paymentManager.purchaseListener)
        assertSame(view, paymentManager.restoreListener)
    }
}
