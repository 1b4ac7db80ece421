package com.sybeno.tkl.ui.application;

import static org.junit.Assert.assertTrue;

import com.sybeno.tkl.device.Device;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 1, launch: splash, loading, then the native-language choice on the first run and the
 * category selection on later runs; the back key on the category selection leaves the app.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    private static final Duration PATIENCE = Duration.ofSeconds(40);

    @Test
    public void firstRunChoosesTheLanguageThenLaterRunsStartAtTheCategories() {
        Device device = Device.launch();
        try {
            waitFor(device, "English");
            device.tap("English");
            waitFor(device, "CategoryCloud");

            device.back();
            device.run(Duration.ofSeconds(2));
            assertTrue("the back key on the category selection leaves the app", device.hasEnded());
        } finally {
            device.close();
        }

        device = Device.launch();
        try {
            waitFor(device, "CategoryCloud");
        } finally {
            device.close();
        }
    }

    private static void waitFor(Device device, String shown) {
        long end = System.currentTimeMillis() + PATIENCE.toMillis();
        while (!device.screen().contains(shown)) {
            assertTrue("waited in vain for " + shown + " on:\n" + device.screen(), System.currentTimeMillis() < end);
            device.run(Duration.ofMillis(500));
        }
    }
}
