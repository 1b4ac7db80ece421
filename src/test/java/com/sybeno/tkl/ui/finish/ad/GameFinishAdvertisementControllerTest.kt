/*
 * Checks GameFinishAdvertisementControllerImpl against hand-written fakes: a payment manager with
 * a fixed purchased flag, a display that records every screen it switches to, and a nag factory
 * that keeps the listener it is given. An advertising provider with no ads completes the set. One
 * test runs a purchased and then an unpurchased controller against the same display, factory and
 * counter, so the second half's expectations build on the first's.
 */
package com.sybeno.tkl.ui.finish.ad

import com.badlogic.gdx.Screen
import com.badlogic.gdx.graphics.Color
import com.sybeno.tkl.service.api.InstallListener
import com.sybeno.tkl.service.api.PurchaseListener
import com.sybeno.tkl.service.api.RestoreListener
import com.sybeno.tkl.service.api.advertising.AdvertisingProvider
import com.sybeno.tkl.service.api.payment.PaymentManager
import com.sybeno.tkl.ui.screen.ScreenDisplay
import com.sybeno.tkl.ui.upgradetopronag.UpgradeToProNagScreen
import com.sybeno.tkl.ui.upgradetopronag.UpgradeToProNagScreenFactory
import com.sybeno.tkl.ui.upgradetopronag.UpgradeToProNagScreenListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * After a game the upgrade nag comes between the finish popup and what follows, in the free edition
 * only.
 */
class GameFinishAdvertisementControllerTest {

    /**
     * Only isPurchased matters to the test; the other payment calls do nothing and the price is
     * null.
     */
    private class FixedPaymentManager(val purchased: Boolean) : PaymentManager {
        override fun restorePurchases(listener: RestoreListener?) {}
        override fun isPurchased() = purchased
        override fun startPurchaseRequest(listener: PurchaseListener) {}
        override fun setInstallListener(listener: InstallListener?) {}
        override fun getCategoryPrice(): String? = null
    }

    /**
     * Records each switched-to screen, null included, and reports the last one as current.
     */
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

    /**
     * Keeps the listener so the test can press continue itself; it returns no screen.
     */
    private class RecordingNagFactory : UpgradeToProNagScreenFactory {
        var listener: UpgradeToProNagScreenListener? = null
        override fun create(listener: UpgradeToProNagScreenListener): UpgradeToProNagScreen? {
            this.listener = listener
            return null
        }
    }

    private val noAds = object : AdvertisingProvider {
        override fun areAdsAvailable() = false
    }

    @Test
    fun theNagComesOnlyInTheFreeEditionAndGoesOnWhenContinued() {
        val display = RecordingDisplay()
        val nagFactory = RecordingNagFactory()
        var continued = 0

        // Purchased case: the continuation runs at once, no screen is switched and the factory is
        // never asked, so listener stays null.
        GameFinishAdvertisementControllerImpl(display, FixedPaymentManager(purchased = true), null, nagFactory, noAds)
            .showIfNeeded(Runnable { continued++ })
        assertEquals(1, continued)
        assertTrue(display.screens.isEmpty())
        assertNull(nagFactory.listener)

        // Unpurchased case: the continuation waits and one screen is switched in. continued goes
        // from 1 to 2 only when the stored listener's onContinue is called.
        GameFinishAdvertisementControllerImpl(display, FixedPaymentManager(purchased = false), null, nagFactory, noAds)
            .showIfNeeded(Runnable { continued++ })
        assertEquals(1, continued)
        assertEquals(1, display.screens.size)
        nagFactory.listener!!.onContinue()
        assertEquals(2, continued)
    }
}
