/*
 * Plays the games of the animals category end to end on a launched device. Each test starts from
 * the game selection, with the memory game cut to two pairs through a system property that is
 * cleared again afterwards. Progress is judged from the screen dump, from the visible texts and
 * from actor state read inside look. Helpers wait for texts, locate cards and balloons, and get
 * past the finish popup and the upgrade nag. The balloon helper finds BalloonOverlayEffectImpl
 * among the input processors and reads its balloons and viewport fields by reflection.
 */
package com.sybeno.tkl.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.sybeno.tkl.device.Device;
import com.sybeno.tkl.ui.category.OnScreen;
import com.sybeno.tkl.ui.commons.cards.WordImageActor;
import com.sybeno.tkl.ui.commons.effects.BalloonOverlayEffectImpl;
import com.sybeno.tkl.ui.commons.rounds.RoundsIndicator;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs 4 and 6 to 11 and the quiz part of 21: a category's game selection, the slideshow, memory,
 * puzzle and quiz played to the end, stopping midway, and the finish popup with its balloons and
 * its four ways on.
 */
@RunWith(RobolectricTestRunner.class)
public class GameJobsTest {

    /**
     * Upper bound for waitFor; it is measured in wall-clock time, not app time, so a slow machine
     * uses up more of it.
     */
    private static final Duration PATIENCE = Duration.ofSeconds(40);
    /** The stop button, top right, in pixels. */
    private static final float[] STOP = {1172, 41};

    /**
     * A fresh device per test, launched in openTheAnimals and closed in close.
     */
    private Device device;

    @Before
    public void openTheAnimals() {
        // Two memory pairs keep the memory game short.
        System.setProperty("tkl.numberOfPairs", "2");
        device = Device.launch();
        OnScreen.chooseEnglish(device);
        OnScreen.tapCloud(device, 0);
        // Waiting for the quiz button means every test begins on the game selection.
        waitFor("name=quiz");
    }

    @After
    public void close() {
        device.close();
        // Cleared after the device closes so the cut pair count does not reach other tests run in
        // the same JVM.
        System.clearProperty("tkl.numberOfPairs");
    }

    @Test
    public void theGameSelectionOffersFourGamesAndTheSlideshowPagesThroughTheWords() {
        String selection = device.screen();
        // Every marker must appear in the single dump taken before any tap.
        for (String game : new String[]{"name=slideshow", "name=memory", "name=puzzle", "name=quiz", "\"Animals\""}) {
            assertTrue(game + " on:\n" + selection, selection.contains(game));
        }

        device.tap("slideshow");
        waitFor("name=next");
        List<String> words = new ArrayList<>();
        words.add(slideshowWord());
        device.tap("next");
        words.add(slideshowWord());
        device.tap("next");
        words.add(slideshowWord());
        // Three words read around two next taps must all differ, so each tap changed the card.
        assertEquals("three different words: " + words, 3, words.stream().distinct().count());
        device.tap("previous");
        // previous from the third word must give the second one, words index 1.
        assertEquals(words.get(1), slideshowWord());
        // A swipe to the left shows the next word, one to the right the previous.
        device.drag(1000, 426, 300, 426);
        assertEquals(words.get(2), slideshowWord());
        device.drag(300, 426, 1000, 426);
        assertEquals(words.get(1), slideshowWord());

        device.back();
        waitFor("name=quiz");
        // Stop in the middle of a game returns to the game selection, stop there to the categories.
        device.tap("memory");
        waitFor("name=card-0");
        // One card is turned so that the stop happens with a game under way.
        device.tap("card-0");
        device.tap(STOP[0], STOP[1]);
        waitFor("name=quiz");
        // A second of app time lets the game selection settle before its own stop button is
        // tapped.
        device.run(Duration.ofSeconds(1));
        device.tap(STOP[0], STOP[1]);
        waitFor("CategoryCloud");
    }

    @Test
    public void memoryIsPlayedToTheEndAndTheFinishPopupPopsBalloonsPlaysAgainAndLeavesTheCategory() {
        device.tap("memory");
        playMemoryToTheEnd();

        popABalloon();
        // Both Play again and Other category pass through the upgrade nag before their target
        // appears.
        tapOnTheFinishPopup("Play again");
        continuePastTheUpgradeNag();
        playMemoryToTheEnd();

        tapOnTheFinishPopup("Other category");
        continuePastTheUpgradeNag();
        waitFor("CategoryCloud");
    }

    @Test
    public void thePuzzleIsSolvedByDraggingAndNextGameOpensTheQuizWhoseReadingModeShowsTheWord() {
        device.tap("puzzle");
        waitFor("RoundsIndicator");
        // Passes only if the first cell of the RoundsIndicator stands on its own row above the
        // others and at least one other cell exists. Every other cell's top must lie at or below
        // the first cell's bottom edge.
        assertTrue("the rounds label stands in a row of its own, above the apples", device.look(actors -> {
            for (Actor actor : actors) {
                if (actor instanceof RoundsIndicator) {
                    Array<Actor> cells = ((Group) actor).getChildren();
                    for (Actor apple : cells) {
                        if (apple != cells.first() && apple.getY() + apple.getHeight() > cells.first().getY()) return false;
                    }
                    return cells.size > 1;
                }
            }
            return false;
        }));
        // Three seconds of app time pass before the first drag.
        device.run(Duration.ofSeconds(3));
        // The four pieces of a round lie on the right-hand bar, their four places on the left; a
        // piece dropped on another's place goes back to the bar. Eight animals make two rounds.
        float[] bar = {709.6f, 528.8f, 348f, 167.2f};
        float[][] places = {{240, 605.7f}, {240, 263.4f}, {720, 605.7f}, {720, 263.4f}};
        // Each pass drags from all four bar heights to all four places, sixteen drags. Passes stop
        // as soon as the finish popup's score shows, with at most three.
        for (int pass = 0; pass < 3 && !device.screen().contains("Your score"); pass++) {
            for (float barY : bar) {
                for (float[] place : places) {
                    device.drag(1120, barY, place[0], place[1]);
                    // A piece dropped on another's place flies back first.
                    device.run(Duration.ofMillis(400));
                }
            }
            // The placed words are repeated before the next round comes or the game ends.
            for (int second = 0; second < 12 && !device.screen().contains("Your score"); second++) {
                device.run(Duration.ofSeconds(1));
            }
        }
        waitFor("Your score");

        tapOnTheFinishPopup("Next game");
        continuePastTheUpgradeNag();
        // The quiz, after the puzzle, starts with its mode choice; reading shows the word asked.
        waitFor("name=listening");
        device.tap("reading");
        waitFor("1 / 8");
        List<String> texts = device.texts();
        // Any of the eight animal words on screen shows that reading mode displays the asked word,
        // whichever question came first.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> List.of("dog", "cat", "horse", "cow", "pig", "sheep", "bird", "fish").contains(t)));
        device.tap(STOP[0], STOP[1]);
        waitFor("name=quiz");
        // Passes when the results folder is missing or holds no file.
        assertFalse("a quiz stopped before any answer keeps no result", Gdx.files.local("game-results").exists()
                && Gdx.files.local("game-results").list().length > 0);
    }

    @Test
    public void theQuizCountsTheRightPictureMarksAWrongOneAndStoresItsResult() {
        device.tap("quiz");
        waitFor("name=listening");
        device.tap("listening");
        waitFor("1 / 8");
        // The spoken instruction comes first.
        device.run(Duration.ofSeconds(3));
        // The word can be heard again.
        device.tap(1260 * 0.512f, 800 - 1462 * 0.512f);

        int wrongFirstTries = 0;
        // For each of the eight questions, cards are tapped in order until one makes all pictures
        // fade. Only a miss on card 0 is counted, because that is the question's first try. For
        // example, if the right card is card 2, the first tap was wrong and the question counts
        // once.
        for (int question = 1; question <= 8; question++) {
            for (int card = 0; card < 4; card++) {
                // A final copy of card so the lambda below can capture it.
                final int tapped = card;
                device.tap(cardCentre(card).x, cardCentre(card).y);
                device.run(Duration.ofMillis(1200));
                // A wrong picture alone fades out and the question stays; the right one ends the
                // question, and all pictures fade out.
                if (device.look(actors -> quizCards(actors).stream().allMatch(c -> c.getColor().a < 0.01f))) {
                    break;
                }
                if (card == 0) wrongFirstTries++;
                assertEquals("the wrong picture is marked", 0f, device.look(actors -> quizCards(actors).get(tapped).getColor().a), 0.01f);
                assertTrue(device.texts().contains(question + " / 8"));
            }
            // After the last question the finish popup is awaited instead of a next question
            // number.
            waitFor(question == 8 ? "Your score" : (question + 1) + " / 8");
        }

        // Exactly one result file must exist, read as Java properties. Its incorrectTermCodes
        // count must equal the wrong first tries. An empty property counts as zero, because
        // splitting an empty string yields one empty element.
        FileHandle[] results = Gdx.files.local("game-results").list();
        assertEquals(1, results.length);
        Properties result = new Properties();
        try (java.io.InputStream in = results[0].read()) {
            result.load(in);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        assertEquals("QUIZ_LISTENING", result.getProperty("game"));
        assertEquals("animals", result.getProperty("categoryCode"));
        String incorrect = result.getProperty("incorrectTermCodes");
        assertEquals(result.toString(), wrongFirstTries, incorrect.isEmpty() ? 0 : incorrect.split(",").length);

        tapOnTheFinishPopup("Test results");
        // The results list shows right answers as 8 minus the wrong first tries, for example one
        // miss gives 7/8.
        waitFor("Quiz: listening  " + (8 - wrongFirstTries) + "/8");
        device.tap(STOP[0], STOP[1]);
        waitFor("name=quiz");
    }

    /** The centre of a quiz card in pixels: two rows of two. */
    private Vector2 cardCentre(int index) {
        // Converts the card's local centre to stage and then to screen coordinates, the same way
        // tapCloud finds a cloud.
        return device.look(actors -> {
            Actor card = quizCards(actors).get(index);
            Vector2 point = card.localToStageCoordinates(new Vector2(card.getWidth() / 2, card.getHeight() / 2));
            return card.getStage().stageToScreenCoordinates(point);
        });
    }

    /**
     * Tries every pair among cards 0 to 3, skipping pairs where a card has already left the table.
     * A MatchPopup after one second counts as a found pair; otherwise both cards must turn back
     * after another second. With two pairs configured, exactly two must be found.
     */
    private void playMemoryToTheEnd() {
        waitFor("name=card-0");
        int pairsFound = 0;
        for (int first = 0; first < 4; first++) {
            for (int second = first + 1; second < 4; second++) {
                String screen = device.screen();
                // The trailing space keeps a name from matching a longer name that starts with it.
                if (!screen.contains("name=card-" + first + " ") || !screen.contains("name=card-" + second + " ")) {
                    continue;
                }
                device.tap("card-" + first);
                device.tap("card-" + second);
                assertEquals("both cards turned", 2, faceUp("card-" + first, "card-" + second));
                device.run(Duration.ofMillis(1000));
                if (device.screen().contains("MatchPopup")) {
                    pairsFound++;
                    device.tap(20, 400);
                    device.run(Duration.ofMillis(500));
                    assertFalse("a found pair leaves the table", device.screen().contains("name=card-" + first + " "));
                } else {
                    device.run(Duration.ofMillis(1000));
                    assertEquals("a wrong pair turns back", 0, faceUp("card-" + first, "card-" + second));
                }
            }
        }
        assertEquals(2, pairsFound);
        waitFor("Your score");
    }

    /** How many of the named memory cards are face up, showing their picture in a container. */
    private int faceUp(String... names) {
        // Counts the visible Container children of the named cards: two means both show their
        // picture, zero means both are face down.
        return device.look(actors -> {
            int count = 0;
            for (Actor card : quizCards(actors)) {
                if (!java.util.Arrays.asList(names).contains(card.getName())) continue;
                for (Actor child : ((Group) card).getChildren()) {
                    if (child.isVisible() && child instanceof com.badlogic.gdx.scenes.scene2d.ui.Container) count++;
                }
            }
            return count;
        });
    }

    /**
     * Taps a rising balloon; it moves on between the look and the touch, so it may take a few tries.
     * A slow frame on a busy machine holds the balloons back, so it waits until one has risen into view.
     */
    private void popABalloon() {
        device.run(Duration.ofMillis(1500));
        // Each balloon has a sprite of its own, so two balloons never stand at one place.
        int[] balloonsAndPlaces;
        // Polls every half second, up to twenty waits, until at least two balloons exist. It then
        // records how many distinct centres they have; the Set of Vector2 merges equal centres, so
        // a count above one means they stand apart.
        for (int waits = 0; (balloonsAndPlaces = device.look(actors -> {
            Array<?> balloons = (Array<?>) field(processor(BalloonOverlayEffectImpl.class, Gdx.input.getInputProcessor()), "balloons");
            Set<Vector2> places = new HashSet<>();
            for (Object balloon : balloons) {
                places.add(new Vector2((Float) call(balloon, "getCenterX"), (Float) call(balloon, "getCenterY")));
            }
            return new int[]{balloons.size, places.size()};
        }))[0] < 2; waits++) {
            assertTrue("two balloons rose", waits < 20);
            device.run(Duration.ofMillis(500));
        }
        assertTrue("the balloons stand at different places", balloonsAndPlaces[1] > 1);
        boolean popped = false;
        // Picks the first balloon whose centre lies more than 300 world units from both the bottom
        // and the top of the viewport. It projects that centre to screen pixels and flips y
        // against Device.HEIGHT for the tap. When no balloon is in that band, tries-- undoes the
        // loop's increment and waits caps the delay at twenty. A balloon counts as popped once it
        // is no longer in the array, compared by identity.
        for (int tries = 0, waits = 0; tries < 5 && !popped; tries++) {
            Object[] balloonAndPoint = device.look(actors -> {
                BalloonOverlayEffectImpl effect = processor(BalloonOverlayEffectImpl.class, Gdx.input.getInputProcessor());
                Array<?> balloons = (Array<?>) field(effect, "balloons");
                Viewport viewport = (Viewport) field(effect, "viewport");
                for (Object balloon : balloons) {
                    Vector2 centre = new Vector2((Float) call(balloon, "getCenterX"), (Float) call(balloon, "getCenterY"));
                    if (centre.y > 300 && centre.y < viewport.getWorldHeight() - 300) {
                        viewport.project(centre);
                        // The array itself is returned, so the check after the tap looks at the
                        // very list the balloon came from.
                        return new Object[]{balloon, new Vector2(centre.x, Device.HEIGHT - centre.y), balloons};
                    }
                }
                return null;
            });
            if (balloonAndPoint == null) {
                assertTrue("no balloon rose into view", ++waits < 20);
                device.run(Duration.ofMillis(500));
                tries--;
                continue;
            }
            Vector2 point = (Vector2) balloonAndPoint[1];
            device.tap(point.x, point.y);
            popped = !device.look(actors -> ((Array<Object>) balloonAndPoint[2]).contains(balloonAndPoint[0], true));
        }
        assertTrue("a tapped balloon popped", popped);
    }

    /** Taps a button of the finish popup; a balloon rising over it takes the touch, so it may take a second tap. */
    private void tapOnTheFinishPopup(String button) {
        // The loop stops as soon as the score is gone, so a successful tap is never repeated.
        // After five tries it gives up without failing and leaves the next wait to fail.
        for (int tries = 0; tries < 5 && device.screen().contains("Your score"); tries++) {
            device.tap(button);
            device.run(Duration.ofMillis(500));
        }
    }

    private void continuePastTheUpgradeNag() {
        waitFor("Want to play more?");
        // The free edition lets the child continue after five seconds.
        device.run(Duration.ofSeconds(5));
        device.tap("Continue");
    }

    private String slideshowWord() {
        // A short run lets a page change finish before the word is read.
        device.run(Duration.ofMillis(300));
        return device.look(actors -> {
            for (Actor actor : actors) {
                // The word is the first Label whose parent actor is named card.
                if (actor instanceof Label && "card".equals(actor.getParent().getName())) return ((Label) actor).getText().toString();
            }
            throw new AssertionError("no word on the card");
        });
    }

    /**
     * Keeps WordImageActors in the order of the actor list and drops duplicates, so an index means
     * the same card in every look.
     */
    private static List<WordImageActor> quizCards(List<Actor> actors) {
        List<WordImageActor> cards = new ArrayList<>();
        for (Actor actor : actors) {
            if (actor instanceof WordImageActor && !cards.contains(actor)) cards.add((WordImageActor) actor);
        }
        return cards;
    }

    /**
     * Searches depth-first through nested multiplexers and returns the first processor of the
     * given type, or null when none matches.
     */
    private static <T> T processor(Class<T> type, InputProcessor processor) {
        if (type.isInstance(processor)) return type.cast(processor);
        if (processor instanceof InputMultiplexer) {
            for (InputProcessor each : ((InputMultiplexer) processor).getProcessors()) {
                T found = processor(type, each);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Reads a field declared on the object's own class, not a superclass, and turns any reflection
     * failure into a test failure.
     */
    private static Object field(Object object, String name) {
        try {
            Field field = object.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(object);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Calls a declared no-argument method, with the same lookup and failure handling as field.
     */
    private static Object call(Object object, String name) {
        try {
            Method method = object.getClass().getDeclaredMethod(name);
            method.setAccessible(true);
            return method.invoke(object);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Returns as soon as any of the texts is in the dump. Otherwise it runs half a second of app
     * time between checks until PATIENCE of wall-clock time has passed.
     */
    private void waitFor(String... anyOf) {
        long end = System.currentTimeMillis() + PATIENCE.toMillis();
        while (true) {
            String screen = device.screen();
            for (String shown : anyOf) {
                if (screen.contains(shown)) return;
            }
            assertTrue("waited in vain for " + String.join(" or ", anyOf) + " on:\n" + screen, System.currentTimeMillis() < end);
            device.run(Duration.ofMillis(500));
        }
    }
}
