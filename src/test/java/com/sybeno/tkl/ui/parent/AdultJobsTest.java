package com.sybeno.tkl.ui.parent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.sybeno.tkl.device.Device;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs 13 to 17: the adults menu and its items, the test results with their panels, the about,
 * opinion and sorry contents, the share intent and the store intent.
 */
@RunWith(RobolectricTestRunner.class)
public class AdultJobsTest {

    private static final Duration PATIENCE = Duration.ofSeconds(40);
    private static final String STOP = " Stop";

    private Device device;

    @Before
    public void launchAndChooseEnglish() {
        device = Device.launch();
        waitFor("English");
        tap("English");
        waitFor("Parents");
    }

    @After
    public void close() {
        device.close();
    }

    @Test
    public void theAdultsMenuOpensEachItem() {
        openMenuItem("Invite friends");
        waitFor("Tell your friends about the app.");
        tap("Share");
        Intent chooser = shadowOf(device.activity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        // The back key closes a screen opened from the menu instead of leaving the app.
        device.back();
        device.run(Duration.ofMillis(500));
        waitFor("CategoryCloud");

        openMenuItem("Rate the app");
        waitFor("Please rate the app in the Play Store.");
        tap("Rate now");
        Intent store = shadowOf(device.activity()).getNextStartedActivity();
        assertTrue(store.getDataString(), store.getDataString().contains("details?id="));
        tap(STOP);
        waitFor("CategoryCloud");

        openMenuItem("About");
        waitFor("Made with the help of");
        assertTrue(device.screen(), device.screen().contains("Kim Sample, translation into Esperanto, voice in Esperanto"));
        tap(STOP);
        waitFor("CategoryCloud");

        openMenuItem("Language");
        waitFor("Choose your language");
        tap("Nederlands");
        waitFor("Ouders");
    }

    @Test
    public void theTestResultsShowTheirPanelsAndTheParentScreenTheOpinion() {
        openMenuItem("Test results");
        waitFor("No test results yet.");
        tap("Filter");
        waitFor("Filtering comes with the full edition in the Play Store.");
        tap("Cancel");
        tap("Help");
        waitFor("How to read the results");
        device.back();
        device.run(Duration.ofMillis(500));
        tap("Clear");
        waitFor("Clear all test results?");
        tap("OK");
        waitFor("No test results yet.");
        device.back();
        device.run(Duration.ofMillis(500));
        waitFor("CategoryCloud");

        // The second parent button opens the parent screen, first on the opinion question.
        device.tap(1220, 741);
        waitFor("What do you think of the app?");
        tap("Poor");
        waitFor("Tell us how to make it better.");
        tap(STOP);
        waitFor("CategoryCloud");
    }

    private void openMenuItem(String item) {
        tap("Parents");
        waitFor(item);
        tap(item);
    }

    private void tap(String textOrName) {
        device.tap(textOrName);
        device.run(Duration.ofMillis(500));
    }

    private void waitFor(String shown) {
        long end = System.currentTimeMillis() + PATIENCE.toMillis();
        while (!device.screen().contains(shown)) {
            assertTrue("waited in vain for " + shown + " on:\n" + device.screen(), System.currentTimeMillis() < end);
            device.run(Duration.ofMillis(500));
        }
    }
}
