/*
 * Holds shared steps for tests that start at the category selection. chooseEnglish waits for the
 * language choice, taps English, then waits for the Parents button that marks the categories.
 * tapCloud finds a cloud among the live actors, converts its centre to screen pixels and taps
 * there.
 */
package com.sybeno.tkl.ui.category;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.sybeno.tkl.device.Device;
import com.sybeno.tkl.ui.commons.CategoryCloud;

import java.time.Duration;

/**
 * What a person does first on the category selection: chooses the language and taps a cloud.
 */
public final class OnScreen {

    private OnScreen() {
    }

    public static void chooseEnglish(Device device) {
        device.waitFor("English");
        device.tap("English");
        device.waitFor("Parents");
    }

    /**
     * Scrolls the clouds back to the first category and taps the cloud of the category at the given
     * place of ALL_TERM_SET_NAMES.
     */
    public static void tapCloud(Device device, int index) {
        // Two long rightward drags push the row back towards its start, and the second of settling
        // lets the scroll stop before the cloud's position is read.
        device.drag(100, 400, 1200, 400);
        device.drag(100, 400, 1200, 400);
        device.run(Duration.ofSeconds(1));
        Vector2 centre = device.look(actors -> {
            Actor cloud = actors.stream().filter(a -> a instanceof CategoryCloud).skip(index).findFirst().get();
            Vector2 point = cloud.localToStageCoordinates(new Vector2(cloud.getWidth() / 2, cloud.getHeight() / 2));
            return cloud.getStage().stageToScreenCoordinates(point);
        });
        device.tap(centre.x, centre.y);
    }

}
