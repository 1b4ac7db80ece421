/*
 * Runs the program with the parental gate's protection switched on through a system property, and
 * opens the gate twice from the same point on the screen. The first time it taps a wrong picture
 * and the second time the named one. tapPicture reads the named word from the instruction's text,
 * then searches the visible actors on the render thread for a picture whose atlas region name
 * fits. It taps that picture's centre in screen pixels.
 */
package com.sybeno.tkl.ui.parentalgate;

import static com.sybeno.tkl.ui.category.OnScreen.chooseEnglish;
import static org.junit.Assert.assertFalse;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.sybeno.tkl.device.Device;
import com.sybeno.tkl.ui.category.OnScreen;
import com.sybeno.tkl.ui.commons.TextureRegionWidget;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 12: with the protection on, the parents' buttons ask for the named picture first.
 */
@RunWith(RobolectricTestRunner.class)
public class ParentalGateJobsTest {

    private static final String INSTRUCTION = "Tap the picture: ";
    /**
     * A point in screen pixels with y counted from the top, as Device.tap takes it, on a screen of
     * 1280 by 800.
     */
    private static final float PARENT_X = 1220;
    private static final float BOTTOM_Y = 741;

    @Test
    public void theRightPictureOpensTheParentsScreenAndAWrongOneDoesNot() {
        // It is set before the launch and cleared in finally, so later tests in the same JVM do
        // not start with the protection on.
        System.setProperty("tkl.parentalGateProtectionEnabled", "true");
        Device device = Device.launch();
        try {
            chooseEnglish(device);

            device.tap(PARENT_X, BOTTOM_Y);
            device.waitFor(INSTRUCTION);
            tapPicture(device, false);
            // One second must pass after the wrong tap. After it the screen shows neither the
            // instruction again nor the parents' screen, so the gate closed without opening
            // anything.
            device.run(Duration.ofSeconds(1));
            assertFalse(device.screen(), device.screen().contains(INSTRUCTION) || device.screen().contains("What do you think"));

            device.tap(PARENT_X, BOTTOM_Y);
            device.waitFor(INSTRUCTION);
            tapPicture(device, true);
            device.waitFor("What do you think of the app?");
        } finally {
            device.close();
            System.clearProperty("tkl.parentalGateProtectionEnabled");
        }
    }

    /** Taps the picture of the word the instruction names, or one of the others. */
    private static void tapPicture(Device device, boolean named) {
        // The word is whatever follows the prefix: "Tap the picture: owl" gives "owl". get()
        // throws if no visible text starts with the prefix.
        String word = device.texts().stream().filter(t -> t.startsWith(INSTRUCTION)).findFirst().get().substring(INSTRUCTION.length());
        Vector2 centre = device.look(actors -> {
            for (Actor actor : actors) {
                if (actor instanceof TextureRegionWidget && ((TextureRegionWidget) actor).getTextureRegion() instanceof TextureAtlas.AtlasRegion) {
                    String region = ((TextureAtlas.AtlasRegion) ((TextureRegionWidget) actor).getTextureRegion()).name;
                    // Only region names of two lowercase words joined by a hyphen count as
                    // pictures. Comparing the endsWith result with named picks either the first
                    // picture ending in "-owl" or the first one that does not.
                    boolean picture = region.matches("[a-z]+-[a-z]+");
                    if (picture && region.endsWith("-" + word) == named) {
                        // The actor's centre is turned into stage coordinates and then into screen
                        // coordinates, which have y from the top, as tap(float, float) expects.
                        Vector2 point = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
                        return actor.getStage().stageToScreenCoordinates(point);
                    }
                }
            }
            // This is thrown on the render thread, so look reports it wrapped in an
            // IllegalStateException.
            throw new AssertionError("no picture " + (named ? "of " : "other than ") + word);
        });
        device.tap(centre.x, centre.y);
    }
}
