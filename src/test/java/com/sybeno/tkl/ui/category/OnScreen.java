package com.sybeno.tkl.ui.category;

import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.SnapshotArray;
import com.sybeno.tkl.device.Device;
import com.sybeno.tkl.ui.commons.CategoryCloud;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.function.Function;

/**
 * Waits for what the screen shows, and looks, on the render thread, at what the printed screen does
 * not tell: running actions, checked buttons, which picture a card shows.
 */
public final class OnScreen {

    private static final Duration PATIENCE = Duration.ofSeconds(40);

    private OnScreen() {
    }

    public static void chooseEnglish(Device device) {
        waitFor(device, "English");
        device.tap("English");
        waitFor(device, "Parents");
    }

    /**
     * Scrolls the clouds back to the first category and taps the cloud of the category at the given
     * place of ALL_TERM_SET_NAMES.
     */
    public static void tapCloud(Device device, int index) {
        device.drag(100, 400, 1200, 400);
        device.drag(100, 400, 1200, 400);
        device.run(Duration.ofSeconds(1));
        Vector2 centre = look(device, actors -> {
            Actor cloud = actors.stream().filter(a -> a instanceof CategoryCloud).skip(index).findFirst().get();
            Vector2 point = cloud.localToStageCoordinates(new Vector2(cloud.getWidth() / 2, cloud.getHeight() / 2));
            return cloud.getStage().stageToScreenCoordinates(point);
        });
        device.tap(centre.x, centre.y);
    }

    public static void waitFor(Device device, String shown) {
        long end = System.currentTimeMillis() + PATIENCE.toMillis();
        while (!device.screen().contains(shown)) {
            assertTrue("waited in vain for " + shown + " on:\n" + device.screen(), System.currentTimeMillis() < end);
            device.run(Duration.ofMillis(500));
        }
    }

    public static <T> T look(Device device, Function<List<Actor>, T> look) {
        FutureTask<T> task = new FutureTask<>(() -> {
            List<Actor> actors = new ArrayList<>();
            collect(Gdx.input.getInputProcessor(), actors);
            return look.apply(actors);
        });
        Gdx.app.postRunnable(task);
        while (!task.isDone()) {
            device.run(Duration.ofMillis(16));
        }
        try {
            return task.get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void collect(Object processor, List<Actor> actors) {
        if (processor instanceof InputMultiplexer) {
            SnapshotArray<InputProcessor> processors = ((InputMultiplexer) processor).getProcessors();
            for (int i = 0; i < processors.size; i++) collect(processors.get(i), actors);
        } else if (processor instanceof Stage) {
            for (Actor actor : ((Stage) processor).getActors()) add(actor, actors);
        }
    }

    private static void add(Actor actor, List<Actor> actors) {
        if (!actor.isVisible()) return;
        actors.add(actor);
        if (actor instanceof Group) {
            for (Actor child : ((Group) actor).getChildren()) add(child, actors);
        }
    }
}
