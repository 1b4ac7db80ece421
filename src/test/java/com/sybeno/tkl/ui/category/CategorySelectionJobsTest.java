/*
 * Plays the category selection on a launched device and reads its state from three places: the
 * screen dump, the live actors through look, and the preferences file the app writes. The music
 * test spans two launches so the stored is_music_playing value is read back on the second. The
 * cloud test enters a category and returns, then checks that the scroll position was kept.
 */
package com.sybeno.tkl.ui.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.sybeno.tkl.device.Device;
import com.sybeno.tkl.ui.commons.CategoryCloud;
import com.sybeno.tkl.ui.commons.IconTextButton;

import java.time.Duration;

import static com.sybeno.tkl.ui.category.OnScreen.chooseEnglish;
import static com.sybeno.tkl.ui.category.OnScreen.tapCloud;
import static com.sybeno.tkl.termset.api.TermSetNamesKt.getALL_TERM_SET_NAMES;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Jobs 3 and 4: the category selection with its clouds, idle show, music button and back key, and
 * a free category opening its game selection.
 */
@RunWith(RobolectricTestRunner.class)
public class CategorySelectionJobsTest {

    /**
     * Pixel position of the music button; both tests tap it by point rather than by a text or
     * name.
     */
    private static final float MUSIC_X = 59;
    private static final float BOTTOM_Y = 741;

    @Test
    public void theCloudsIdleTheMusicSettingStaysOnTheNextLaunchAndBackLeaves() {
        Device device = Device.launch();
        try {
            chooseEnglish(device);
            // Counts the clouds by splitting the dump on CategoryCloud. With limit -1, a dump
            // holding n occurrences always splits into n+1 pieces, even when one ends the text, so
            // length - 1 must equal the number of term sets.
            assertEquals(device.screen(), getALL_TERM_SET_NAMES().size(), device.screen().split("CategoryCloud", -1).length - 1);

            // Left alone for the idle time, the clouds start to pulse.
            device.run(Duration.ofSeconds(11));
            // A pulsing cloud is recognised as a CategoryCloud that has any action attached.
            assertTrue(device.look(actors -> actors.stream().anyMatch(a -> a instanceof CategoryCloud && a.hasActions())));

            // The music starts out off; the button turns it on.
            device.tap(MUSIC_X, BOTTOM_Y);
            // With a default of false, only a stored true passes here.
            assertTrue(preferences().getBoolean("is_music_playing", false));
        } finally {
            device.close();
        }

        device = Device.launch();
        try {
            device.waitFor("Parents");
            // Checked means the music is off.
            assertFalse(device.look(actors -> actors.stream().filter(a -> a instanceof IconTextButton)
                    .map(a -> ((IconTextButton) a).isChecked()).findFirst().get()));
            device.tap(MUSIC_X, BOTTOM_Y);
            // With a default of true, only a stored false passes, so a missing key cannot satisfy
            // the check.
            assertFalse(preferences().getBoolean("is_music_playing", true));

            device.back();
            device.run(Duration.ofMillis(500));
            assertTrue(device.hasEnded());
        } finally {
            device.close();
        }
    }

    @Test
    public void aFreeCategoryOpensItsGameSelection() {
        Device device = Device.launch();
        try {
            chooseEnglish(device);
            // The first cloud: animals, a free category.
            tapCloud(device, 0);
            device.waitFor("name=slideshow");
            assertTrue(device.screen(), device.screen().contains("\"Animals\""));

            device.back();
            device.waitFor("CategoryCloud");
            // Coming back keeps the clouds where they were scrolled to: the first one at the left edge.
            assertTrue(device.screen(), device.screen().contains("CategoryCloud style=ImageButtonStyle [0,"));
        } finally {
            device.close();
        }
    }

    /**
     * Opens the same private preferences file the app writes, so values set during a launch can be
     * read back here.
     */
    private static SharedPreferences preferences() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("preferences", Context.MODE_PRIVATE);
    }
}
