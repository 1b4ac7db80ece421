/*
 * Two runs of the whole program on a Device, driven by tapping visible texts and waiting for texts
 * in the printed screen. The first opens a locked category and goes through buy, restore and the
 * explanation of what is sold, all while nothing is paid. The second switches
 * PurchaseManagerGoogleBilling to paid before buying from the "All" cloud. It then checks that the
 * locked category opens a slideshow. The paid flag is static, so it is reset in finally whatever
 * the outcome.
 */
package com.sybeno.tkl.ui.purchase;

import static com.sybeno.tkl.ui.category.OnScreen.chooseEnglish;
import static com.sybeno.tkl.ui.category.OnScreen.tapCloud;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.pay.android.googlebilling.PurchaseManagerGoogleBilling;
import com.sybeno.tkl.device.Device;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 5: a locked category leads to the purchase screen, where the billing stand-in answers not
 * paid, unless the test makes it pay.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseJobsTest {

    /**
     * Device.tap(String) matches a text exactly, so the button's label must be rebuilt from the
     * same default price text the billing class uses.
     */
    private static final String BUY_NOW = "Buy now for " + PurchaseManagerGoogleBilling.DEFAULT_LOCAL_PRICING;
    /** vehicles, a locked category */
    private static final int LOCKED_CLOUD = 2;

    @Test
    public void aLockedCategoryOpensThePurchaseScreenWhereNothingGetsPaid() {
        Device device = Device.launch();
        try {
            chooseEnglish(device);
            tapCloud(device, LOCKED_CLOUD);
            device.waitFor("This category is locked");

            device.tap(BUY_NOW);
            device.waitFor("The purchase did not succeed.");
            device.tap("Restore purchases");
            device.waitFor("Nothing was bought.");
            device.tap("What do you buy?");
            device.waitFor("What you buy");
            // The printed screen puts every text in quotes, so "\"Toys\"" matches only a whole
            // label and not a longer text that contains the word.
            assertTrue(device.screen(), device.screen().contains("\"Vehicles\"") && device.screen().contains("\"Toys\""));
        } finally {
            device.close();
        }
    }

    @Test
    public void onceTheStorePaysTheLockedCategoriesOpen() {
        Device device = Device.launch();
        try {
            chooseEnglish(device);
            // The buy-pro cloud.
            device.tap("All");
            device.waitFor("Get the full edition");

            // The flag must be set before the tap, because the purchase is decided when the button
            // is pressed.
            PurchaseManagerGoogleBilling.setPaid(true);
            device.tap(BUY_NOW);
            // The printed screen shows simple class names, so this waits until an actor of that
            // class is visible. Half a second later, the "All" cloud must be gone.
            device.waitFor("CategoryCloud");
            device.run(Duration.ofMillis(500));
            assertFalse(device.screen(), device.screen().contains("\"All\""));

            tapCloud(device, LOCKED_CLOUD);
            // describe prints an actor's name as "name=", so this waits for an actor named
            // slideshow.
            device.waitFor("name=slideshow");
            assertTrue(device.screen(), device.screen().contains("\"Vehicles\""));
        } finally {
            PurchaseManagerGoogleBilling.setPaid(false);
            device.close();
        }
    }
}
