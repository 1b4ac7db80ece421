/*
 * Device stand-in: plays the part of the phone around the program. Robolectric is the Android
 * host; this class builds the launcher activity, gives it the stand-in GPU and runs the GL
 * thread's part (surface created, surface changed, then a frame every 16 ms while real time
 * passes), while the calling thread drives the activity's lifecycle, the main looper, touches
 * and the back key. It prints what the screen shows: every visible actor of the scene2d stages
 * reachable from the input processors.
 */
package com.sybeno.tkl.device;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.sybeno.tkl.androidflavor.tklfree.TklFreeAndroidLauncherActivity;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.Function;
import javax.microedition.khronos.opengles.GL10;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

public final class Device implements AutoCloseable {
    public static final int WIDTH = 1280;
    public static final int HEIGHT = 800;
    private static final long FRAME_MILLIS = 16;

    private final ActivityController<TklFreeAndroidLauncherActivity> controller;
    private final AndroidGraphics graphics;
    private final GL10 gl10 = StandInGl.gl10();
    private final Thread glThread;
    private volatile boolean rendering = true;
    private volatile Throwable glFailure;
    private boolean ended;

    private Device(Intent intent) {
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        controller = Robolectric.buildActivity(TklFreeAndroidLauncherActivity.class, intent).setup();
        graphics = (AndroidGraphics) controller.get().getGraphics();
        graphics.setGL20(StandInGl.gl20());
        glThread = new Thread(this::renderLoop, "GLThread stand-in");
        glThread.start();
    }

    /** Launches the program as the launcher icon does. */
    public static Device launch() {
        return launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    public static Device launch(Intent intent) {
        return new Device(intent);
    }

    public TklFreeAndroidLauncherActivity activity() {
        return controller.get();
    }

    private void renderLoop() {
        try {
            graphics.onSurfaceCreated(gl10, null);
            graphics.onSurfaceChanged(gl10, WIDTH, HEIGHT);
            while (rendering) {
                graphics.onDrawFrame(gl10);
                Thread.sleep(FRAME_MILLIS);
            }
        } catch (InterruptedException ignored) {
            // the device is switched off
        } catch (Throwable t) {
            glFailure = t;
        }
    }

    /** Lets real time pass while frames run and the main looper works off its messages. */
    public void run(Duration duration) {
        long end = System.currentTimeMillis() + duration.toMillis();
        do {
            sleep(FRAME_MILLIS);
            ShadowLooper looper = org.robolectric.Shadows.shadowOf(Looper.getMainLooper());
            looper.idleFor(Duration.ofMillis(FRAME_MILLIS));
            checkRendering();
            if (!ended && activity().isFinishing()) {
                end();
            }
        } while (System.currentTimeMillis() < end);
    }

    /** Whether the program has ended (finished its activity). */
    public boolean hasEnded() {
        return ended;
    }

    private void end() {
        ended = true;
        controller.pause().stop().destroy();
        rendering = false;
    }

    private void checkRendering() {
        if (glFailure != null) {
            throw new IllegalStateException("the render thread died", glFailure);
        }
    }

    /** Touches the screen at a point in pixels, y from the top, and lifts the finger. */
    public void tap(float x, float y) {
        View view = graphics.getView();
        long downTime = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, x, y, 0));
        run(Duration.ofMillis(100));
        view.dispatchTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        run(Duration.ofMillis(100));
    }

    /** Drags a finger from one point to another in pixels, y from the top. */
    public void drag(float fromX, float fromY, float toX, float toY) {
        View view = graphics.getView();
        long downTime = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        run(Duration.ofMillis(50));
        for (int step = 1; step <= 10; step++) {
            float x = fromX + (toX - fromX) * step / 10f;
            float y = fromY + (toY - fromY) * step / 10f;
            view.dispatchTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0));
            run(Duration.ofMillis(30));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, toX, toY, 0));
        run(Duration.ofMillis(100));
    }

    /** Taps the centre of the first visible actor whose text or name is the given one. */
    public void tap(String textOrName) {
        Vector2 centre = onGlThread(() -> {
            for (Actor actor : visibleActors()) {
                if (textOrName.equals(textOf(actor)) || textOrName.equals(actor.getName())) {
                    Vector2 point = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
                    return actor.getStage().stageToScreenCoordinates(point);
                }
            }
            return null;
        });
        if (centre == null) {
            throw new IllegalArgumentException("nothing on the screen shows \"" + textOrName + "\"");
        }
        tap(centre.x, centre.y);
    }

    /** Hands the running program a new intent, as Android does to a running single-task activity. */
    public void deliver(Intent intent) {
        controller.pause().newIntent(intent).resume();
        run(Duration.ofMillis(200));
    }

    /** Presses and releases the back key. */
    public void back() {
        View view = graphics.getView();
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        run(Duration.ofMillis(200));
    }

    /** What the screen shows now, one visible actor a line. */
    public String screen() {
        if (ended) {
            return "(the program has ended)\n";
        }
        return onGlThread(() -> {
            StringBuilder out = new StringBuilder();
            for (Stage stage : stages()) {
                out.append("stage ").append(stage.getClass().getSimpleName()).append('\n');
                for (Actor actor : stage.getActors()) {
                    describe(actor, 1, out);
                }
            }
            return out.toString();
        });
    }

    /** The texts of all visible actors, for tests that look for one. */
    public List<String> texts() {
        return onGlThread(() -> {
            List<String> texts = new ArrayList<>();
            for (Actor actor : visibleActors()) {
                String text = textOf(actor);
                if (text != null && !text.isEmpty()) texts.add(text);
            }
            return texts;
        });
    }

    /** Looks, on the render thread, at the visible actors: at what the printed screen does not tell. */
    public <T> T look(Function<List<Actor>, T> look) {
        return onGlThread(() -> look.apply(visibleActors()));
    }

    /** Lets time pass until the screen shows the given text, 40 seconds at most. */
    public void waitFor(String shown) {
        long end = System.currentTimeMillis() + 40_000;
        while (!screen().contains(shown)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("waited in vain for " + shown + " on:\n" + screen());
            run(Duration.ofMillis(500));
        }
    }

    private void describe(Actor actor, int depth, StringBuilder out) {
        if (!actor.isVisible()) {
            return;
        }
        Vector2 origin = actor.localToStageCoordinates(new Vector2());
        out.append("  ".repeat(depth)).append(actor.getClass().getSimpleName());
        String text = textOf(actor);
        if (text != null) out.append(" \"").append(text).append('"');
        if (actor.getName() != null) out.append(" name=").append(actor.getName());
        Object style = styleOf(actor);
        if (style != null) out.append(" style=").append(style.getClass().getSimpleName());
        out.append(String.format(" [%.0f,%.0f %.0fx%.0f]%n", origin.x, origin.y, actor.getWidth(), actor.getHeight()));
        if (actor instanceof Group && !(actor instanceof com.badlogic.gdx.scenes.scene2d.ui.TextButton)) {
            for (Actor child : ((Group) actor).getChildren()) {
                describe(child, depth + 1, out);
            }
        }
    }

    private List<Actor> visibleActors() {
        List<Actor> actors = new ArrayList<>();
        for (Stage stage : stages()) {
            for (Actor actor : stage.getActors()) collectVisible(actor, actors);
        }
        return actors;
    }

    private static void collectVisible(Actor actor, List<Actor> actors) {
        if (!actor.isVisible()) return;
        actors.add(actor);
        if (actor instanceof Group) {
            for (Actor child : ((Group) actor).getChildren()) collectVisible(child, actors);
        }
    }

    private static List<Stage> stages() {
        List<Stage> stages = new ArrayList<>();
        collectStages(Gdx.input.getInputProcessor(), stages, 0);
        return stages;
    }

    private static void collectStages(Object processor, List<Stage> stages, int depth) {
        if (processor == null || depth > 3) return;
        if (processor instanceof Stage) {
            if (!stages.contains(processor)) stages.add((Stage) processor);
        } else if (processor instanceof InputMultiplexer) {
            for (InputProcessor each : ((InputMultiplexer) processor).getProcessors()) collectStages(each, stages, depth + 1);
        } else {
            for (Class<?> type = processor.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (Stage.class.isAssignableFrom(field.getType()) || InputProcessor.class.isAssignableFrom(field.getType())) {
                        try {
                            field.setAccessible(true);
                            collectStages(field.get(processor), stages, depth + 1);
                        } catch (ReflectiveOperationException | RuntimeException ignored) {
                            // not readable: not shown
                        }
                    }
                }
            }
        }
    }

    private static String textOf(Actor actor) {
        return (String) call(actor, "getText", true);
    }

    private static Object styleOf(Actor actor) {
        return call(actor, "getStyle", false);
    }

    private static Object call(Actor actor, String name, boolean asText) {
        try {
            Method method = actor.getClass().getMethod(name);
            Object value = method.invoke(actor);
            return asText && value != null ? value.toString() : value;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    private <T> T onGlThread(Callable<T> work) {
        FutureTask<T> task = new FutureTask<>(work);
        Gdx.app.postRunnable(task);
        long deadline = System.currentTimeMillis() + 10_000;
        while (!task.isDone()) {
            if (System.currentTimeMillis() > deadline) throw new IllegalStateException("the render thread does not answer");
            run(Duration.ofMillis(FRAME_MILLIS));
        }
        try {
            return task.get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Switches the device off: ends the program if it still runs, and stops the frames. */
    @Override
    public void close() {
        if (!ended) {
            end();
        }
        glThread.interrupt();
        try {
            glThread.join(5000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
