package com.sybeno.tkl.ui.purchase

import com.badlogic.gdx.Application
import com.badlogic.gdx.Screen
import com.badlogic.gdx.graphics.Color
import com.sybeno.tkl.service.api.InstallListener
import com.sybeno.tkl.service.api.PurchaseListener
import com.sybeno.tkl.service.api.RestoreListener
import com.sybeno.tkl.service.api.advertising.AdvertisingProvider
import com.sybeno.tkl.service.api.domain.Category
import com.sybeno.tkl.service.api.payment.PaymentManager
import com.sybeno.tkl.ui.category.CategorySelectionScreenListener
import com.sybeno.tkl.ui.category.ConnectedRateUsDialogPolicy
import com.sybeno.tkl.ui.category.ParentButtonType
import com.sybeno.tkl.ui.di.CanMakePayments
import com.sybeno.tkl.ui.finish.ad.GameFinishAdvertisementControllerImpl
import com.sybeno.tkl.ui.parentalgate.DisabledParentalGate
import com.sybeno.tkl.ui.parentalgate.ParentalGate
import com.sybeno.tkl.ui.screen.ScreenDisplay
import com.sybeno.tkl.ui.upgradetopronag.UpgradeToProNagScreen
import com.sybeno.tkl.ui.upgradetopronag.UpgradeToProNagScreenFactory
import com.sybeno.tkl.ui.upgradetopronag.UpgradeToProNagScreenListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The logic of the category, parental gate and purchase area that needs no screen.
 */
class CategoryPurchaseLogicTest {

    private class FakePaymentManager(var purchased: Boolean = false, var price: String? = "€ 3,99") : PaymentManager {
        var currentInstallListener: InstallListener? = null
        var purchaseListener: PurchaseListener? = null
        var restoreListener: RestoreListener? = null
        var restoreRequests = 0

        override fun restorePurchases(listener: RestoreListener?) {
            restoreRequests++
            restoreListener = listener
        }

        override fun isPurchased() = purchased

        override fun startPurchaseRequest(listener: PurchaseListener) {
            purchaseListener = listener
        }

        override fun setInstallListener(listener: InstallListener?) {
            currentInstallListener = listener
        }

        override fun getCategoryPrice() = price
    }

    private class RecordingView : PurchaseView {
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
        var open = true

        override fun runAsParent(action: Runnable, reason: ParentalGate.Reason) {
            reasons.add(reason)
            if (open) action.run()
        }

        override fun loadResources() {}
        override fun unloadResources() {}
    }

    private class FixedCanMakePayments(val supported: Boolean) : CanMakePayments {
        override fun deviceSupportsPayments() = supported
    }

    private fun controller(view: PurchaseView, gate: ParentalGate, paymentManager: PaymentManager, canPay: Boolean = true) =
        PurchaseAndRestoreControllerFactoryImpl(gate, paymentManager, FixedCanMakePayments(canPay), null, null, null, null).create(view)

    @Test
    fun startShowsThePriceAtOnceAndAgainOnEachInstall() {
        val view = RecordingView()
        val paymentManager = FakePaymentManager()
        val controller = controller(view, RecordingGate(), paymentManager)

        controller.start()
        assertEquals(listOf("price € 3,99", "refresh"), view.calls)

        paymentManager.price = null
        paymentManager.currentInstallListener!!.onInstall()
        assertEquals(listOf("price € 3,99", "refresh", "price null", "refresh"), view.calls)

        controller.stop()
        assertNull(paymentManager.currentInstallListener)
    }

    @Test
    fun purchaseRunsBehindTheGateAndHandsTheViewToTheStore() {
        val view = RecordingView()
        val paymentManager = FakePaymentManager()
        val gate = RecordingGate()

        controller(view, gate, paymentManager).purchaseClicked()

        assertEquals(listOf(ParentalGate.Reason.PURCHASE), gate.reasons)
        assertEquals(listOf("purchasePrepare", "purchaseStart"), view.calls)
        assertSame(view, paymentManager.purchaseListener)
    }

    @Test
    fun nothingHappensWhenTheGateIsNotPassedOrTheDeviceCannotPay() {
        val view = RecordingView()
        val paymentManager = FakePaymentManager()
        val closedGate = RecordingGate().apply { open = false }

        controller(view, closedGate, paymentManager).purchaseClicked()
        controller(view, closedGate, paymentManager).restoreClicked()
        controller(view, RecordingGate(), paymentManager, canPay = false).purchaseClicked()

        assertTrue(view.calls.isEmpty())
        assertNull(paymentManager.purchaseListener)
        assertEquals(0, paymentManager.restoreRequests)
    }

    @Test
    fun restoreRunsBehindTheGateAndHandsTheViewToTheStore() {
        val view = RecordingView()
        val paymentManager = FakePaymentManager()
        val gate = RecordingGate()

        controller(view, gate, paymentManager).restoreClicked()

        assertEquals(listOf(ParentalGate.Reason.RESTORE_PURCHASES), gate.reasons)
        assertEquals(listOf("restorePrepare"), view.calls)
        assertSame(view, paymentManager.restoreListener)
    }

    @Test
    fun disabledGateRunsTheActionAtOnce() {
        var ran = false
        DisabledParentalGate().runAsParent(Runnable { ran = true }, ParentalGate.Reason.SHOW_PARENT)
        assertTrue(ran)
    }

    @Test
    fun everyReasonHasATrackingQualifierAndAnExplanation() {
        for (reason in ParentalGate.Reason.values()) {
            assertTrue(reason.trackingQualifier.isNotEmpty())
            assertTrue(reason.explainResourceKey.startsWith("parentalGate.reason."))
        }
    }

    @Test
    fun rateUsIsOfferedOnTheFirstParentScreenOnly() {
        val policy = ConnectedRateUsDialogPolicy()
        assertTrue(policy.mustShowRateUs())
        policy.handleParentScreenShown()
        assertFalse(policy.mustShowRateUs())
    }

    @Test
    fun parentButtonsCallTheirListenerMethod() {
        val calls = ArrayList<String>()
        val listener = object : CategorySelectionScreenListener {
            override fun onAbout() { calls.add("about") }
            override fun onCategorySelection(category: Category) { calls.add("category") }
            override fun onPurchase() { calls.add("purchase") }
            override fun onTestResults() { calls.add("testResults") }
        }

        ParentButtonType.TEST_RESULTS.clicked(listener)
        ParentButtonType.ABOUT.clicked(listener)

        assertEquals(listOf("testResults", "about"), calls)
        assertEquals("tkl-ui/parents", ParentButtonType.ABOUT.getStyleName(Application.ApplicationType.Android))
    }

    private class RecordingDisplay : ScreenDisplay {
        val screens = ArrayList<Screen?>()
        override fun switchToNewScreen(screen: Screen?) { screens.add(screen) }
        override fun getCurrentScreen(): Screen? = screens.lastOrNull()
        override fun getBackgroundColor(): Color = Color.WHITE
        override fun resize(width: Int, height: Int) {}
        override fun resume() {}
        override fun render() {}
        override fun pause() {}
        override fun dispose() {}
    }

    private class RecordingNagFactory : UpgradeToProNagScreenFactory {
        var listener: UpgradeToProNagScreenListener? = null
        override fun create(listener: UpgradeToProNagScreenListener): UpgradeToProNagScreen? {
            this.listener = listener
            return null
        }
    }

    private class FixedAdvertisingProvider(val available: Boolean) : AdvertisingProvider {
        override fun areAdsAvailable() = available
    }

    @Test
    fun gameFinishGoesOnAtOnceInTheFullEdition() {
        val display = RecordingDisplay()
        val nagFactory = RecordingNagFactory()
        var continued = false

        GameFinishAdvertisementControllerImpl(display, FakePaymentManager(purchased = true), null, nagFactory, FixedAdvertisingProvider(false))
            .showIfNeeded(Runnable { continued = true })

        assertTrue(continued)
        assertTrue(display.screens.isEmpty())
        assertNull(nagFactory.listener)
    }

    @Test
    fun gameFinishShowsTheNagInTheFreeEditionAndGoesOnWhenContinued() {
        val display = RecordingDisplay()
        val nagFactory = RecordingNagFactory()
        var continued = false

        GameFinishAdvertisementControllerImpl(display, FakePaymentManager(purchased = false), null, nagFactory, FixedAdvertisingProvider(false))
            .showIfNeeded(Runnable { continued = true })

        assertFalse(continued)
        assertEquals(1, display.screens.size)
        nagFactory.listener!!.onContinue()
        assertTrue(continued)
    }
}
