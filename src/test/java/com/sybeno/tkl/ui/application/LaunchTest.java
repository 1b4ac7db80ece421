/*
 * Drives the app through two launches in one test. The first picks English and checks that the
 * back key on the category clouds ends the app. The second checks that the choice was kept,
 * because the clouds come up without a language step. Each launch closes its device in a finally
 * block, so a failed wait still releases it.
 */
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

    @Test
    public void firstRunChoosesTheLanguageThenLaterRunsStartAtTheCategories() {
        Device device = Device.launch();
        try {
            device.waitFor("English");
            device.tap("English");
            device.waitFor("CategoryCloud");

            device.back();
            // The two seconds of app time let the exit take effect before hasEnded is asked.
            device.run(Duration.ofSeconds(2));
            assertTrue("the back key on the category selection leaves the app", device.hasEnded());
        } finally {
            device.close();
        }

        device = Device.launch();
        try {
            device.waitFor("CategoryCloud");
        } finally {
            device.close();
        }
    }
}
