/*
 * Decides what happens before the user's next step after a game. If the full edition is purchased
 * or ads are available, the continuation runs at once. Otherwise the display switches to the
 * upgrade nag. Continuing from the nag runs the continuation. Choosing to upgrade opens the
 * purchase screen, and both buying and closing that screen run the continuation. Asking what is
 * being bought opens the purchase screen again with its overview. The continuation therefore runs
 * at most once on any single path.
 */
package com.sybeno.tkl.ui.finish.ad;

import com.sybeno.tkl.service.api.advertising.AdvertisingProvider;
import com.sybeno.tkl.service.api.payment.PaymentManager;
import com.sybeno.tkl.ui.purchase.PurchaseCategoryScreenFactory;
import com.sybeno.tkl.ui.purchase.PurchaseCategoryViewListener;
import com.sybeno.tkl.ui.screen.ScreenDisplay;
import com.sybeno.tkl.ui.upgradetopronag.UpgradeToProNagScreenFactory;
import com.sybeno.tkl.ui.upgradetopronag.UpgradeToProNagScreenListener;

/**
 * No ad can be shown by any provider there is, so a free user gets the upgrade nag instead; when
 * ads are available the game simply goes on.
 */
public class GameFinishAdvertisementControllerImpl implements GameFinishAdvertisementController {

    private static final String PURCHASE_QUALIFIER = "game finished";

    /**
     * These fields are set only in the constructor and are never changed.
     */
    private ScreenDisplay display;
    private PaymentManager paymentManager;
    private PurchaseCategoryScreenFactory purchaseCategoryScreenFactory;
    private UpgradeToProNagScreenFactory upgradeToProNagScreenFactory;
    private AdvertisingProvider advertisingProvider;

    public GameFinishAdvertisementControllerImpl(ScreenDisplay display, PaymentManager paymentManager,
            PurchaseCategoryScreenFactory purchaseCategoryScreenFactory, UpgradeToProNagScreenFactory upgradeToProNagScreenFactory,
            AdvertisingProvider advertisingProvider) {
        this.display = display;
        this.paymentManager = paymentManager;
        this.purchaseCategoryScreenFactory = purchaseCategoryScreenFactory;
        this.upgradeToProNagScreenFactory = upgradeToProNagScreenFactory;
        this.advertisingProvider = advertisingProvider;
    }

    @Override
    public void showIfNeeded(final Runnable continuation) {
        // A purchase or available ads end the flow here, and no screen is switched.
        if (paymentManager.isPurchased() || advertisingProvider.areAdsAvailable()) {
            continuation.run();
            return;
        }
        // Showing the nag replaces the current screen. Any popups on the old screen are then
        // forgotten by OnCurrentScreenShowingPopupStack.
        display.switchToNewScreen(upgradeToProNagScreenFactory.create(new UpgradeToProNagScreenListener() {
            @Override
            public void onContinue() {
                continuation.run();
            }

            @Override
            public void onUpgrade() {
                showPurchaseScreen(continuation, false);
            }
        }));
    }

    private void showPurchaseScreen(final Runnable continuation, boolean showOverview) {
        // Each call builds a new purchase screen and switches to it. The qualifier always marks
        // the purchase as coming from the end of a game.
        display.switchToNewScreen(purchaseCategoryScreenFactory.create(new PurchaseCategoryViewListener() {
            @Override
            public void onPurchased() {
                continuation.run();
            }

            @Override
            public void onCloseScreen() {
                continuation.run();
            }

            @Override
            public void onWhatDoYouBuyButtonClick() {
                // A new purchase screen with the overview is built, and it keeps the same
                // continuation, so going on still ends in the caller's step.
                showPurchaseScreen(continuation, true);
            }
        }, null, PURCHASE_QUALIFIER, showOverview));
    }
}
