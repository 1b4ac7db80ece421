/*
 * Exercises startup pieces with fakes and plain objects instead of a device. One events list
 * collects calls from RecordingScreen, FakePopupStack and the listeners, and each test compares it
 * in order. JUnit makes a new instance for each test, so the list starts empty. graphics() returns
 * a proxy with a fixed size and frame time, and FakeResourceManager answers every loading question
 * from one loading flag.
 */
package com.sybeno.tkl.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.ScreenAdapter;
import com.sybeno.tkl.service.api.domain.GameTerm;
import com.sybeno.tkl.service.api.domain.GameWord;
import com.sybeno.tkl.service.api.domain.Language;
import com.sybeno.tkl.service.api.language.Article;
import com.sybeno.tkl.standard.library.SingletonUpdatableHolder;
import com.sybeno.tkl.ui.assets.CollectionSpecification;
import com.sybeno.tkl.ui.assets.ResourceManager;
import com.sybeno.tkl.ui.assets.ResourceToCollectionMap;
import com.sybeno.tkl.ui.commons.popups.PopupStack;
import com.sybeno.tkl.ui.commons.popups.PopupWindow;
import com.sybeno.tkl.ui.language.WordArticleFinder;
import com.sybeno.tkl.ui.screen.ScreenSwitchListener;
import com.sybeno.tkl.ui.screen.WithLoadingScreenScreenDisplayImpl;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * The launch path's plain logic, without a device: resource name mapping, the screen display's
 * loading and switching, the exit key, the first-screen choice and the article finder.
 */
public class StartupUiTest {

    private final List<String> events = new ArrayList<>();

    @Test
    public void skinAndAtlasMembersMapToTheirCollection() {
        // The skin rule accepts .png files and last segments without a dot, so "tkl-ui/music" is a
        // member while a .mp3 file is not.
        ResourceToCollectionMap skins = new ResourceToCollectionMap(new CollectionSpecification("json", "(\\.png|/[^/.]+)$"), "tkl-ui/", "category-selection/");
        // Atlas members must end in .png, and a prefix's trailing slash becomes the collection
        // extension, as "terms/animals/" gives "terms/animals.atlas".
        ResourceToCollectionMap atlases = new ResourceToCollectionMap(new CollectionSpecification("atlas", "\\.png$"), "memory/", "terms/animals/", "terms-small/");

        assertTrue(skins.isMember("tkl-ui/music"));
        assertEquals("tkl-ui.json", skins.collectionFileFor("tkl-ui/music"));
        assertEquals("music", skins.nameInCollection("tkl-ui/music"));
        assertEquals("hill", skins.nameInCollection("category-selection/hill.png"));
        assertEquals("category-selection.json", skins.collectionFileFor("category-selection/hill.png"));
        // The whole ".9.png" tail is dropped, leaving "popup-background".
        assertEquals("popup-background", skins.nameInCollection("tkl-ui/popup-background.9.png"));
        assertFalse(skins.isMember("tkl-ui/common/plop.mp3"));
        // wood.png has the right extension but no listed prefix.
        assertFalse(skins.isMember("wood.png"));

        assertEquals("terms/animals.atlas", atlases.collectionFileFor("terms/animals/dog.png"));
        assertEquals("dog", atlases.nameInCollection("terms/animals/dog.png"));
        assertEquals("animals-dog", atlases.nameInCollection("terms-small/animals-dog.png"));
        assertFalse(atlases.isMember("terms/animals/dog.mp3"));
        // A name outside every prefix has no collection file and gives null.
        assertNull(atlases.collectionFileFor("round-cloud.png"));
    }

    @Test
    public void displayShowsLoadingScreenUntilLoadedThenShowsTheNewScreen() {
        FakeResourceManager resourceManager = new FakeResourceManager();
        // In this test the supplier's screen is what is shown while the resource manager reports
        // loading.
        WithLoadingScreenScreenDisplayImpl display = new WithLoadingScreenScreenDisplayImpl(null, graphics(), resourceManager,
                new InputMultiplexer(), () -> new RecordingScreen("loading"));
        display.setScreenSwitchListeners(Collections.<ScreenSwitchListener>singletonList(screen -> events.add("switched to " + screen)));
        Screen first = new RecordingScreen("first");
        Screen second = new RecordingScreen("second");

        resourceManager.loading = true;
        display.switchToNewScreen(first);
        // With loading true the first render shows, sizes and draws the loading screen; the new
        // screen is not shown yet.
        display.render();
        resourceManager.loading = false;
        // Once loading ends, the loading screen is hidden but not disposed. The new screen is then
        // shown and sized, the listeners hear of the switch, and only then is the new screen
        // rendered.
        display.render();
        assertEquals(List.of("loading show", "loading resize", "loading render",
                "loading hide", "first show", "first resize", "switched to first", "first render"), events);
        assertSame(first, display.getCurrentScreen());

        events.clear();
        display.switchToNewScreen(second);
        display.render();
        // The old screen is hidden and disposed before the new one shows, and with loading false
        // no loading screen appears.
        assertEquals(List.of("first hide", "first dispose", "second show", "second resize", "switched to second", "second render"), events);

        events.clear();
        display.switchToNewScreen(null);
        display.render();
        // Switching to null ends the old screen and tells no listener.
        assertEquals(List.of("second hide", "second dispose"), events);
        assertNull(display.getCurrentScreen());
    }

    @Test
    public void backKeyClosesTheTopPopupBeforeTheScreen() {
        FakePopupStack popups = new FakePopupStack();
        // The runnable in the holder records a screen close, so the event list shows which path
        // each key took.
        SingletonUpdatableHolder<Runnable> closer = new SingletonUpdatableHolder<Runnable>(() -> events.add("screen closed"));
        ExitActionNotifier notifier = new ExitActionNotifier(new PopupAndScreenClosingExitListener(popups, closer));

        popups.size = 1;
        // With one popup open, BACK closes that popup instead of the screen.
        assertTrue(notifier.keyDown(Input.Keys.BACK));
        // The popup count is now 0, so ESCAPE closes the screen.
        assertTrue(notifier.keyDown(Input.Keys.ESCAPE));
        // Other keys are not handled and return false, adding no event.
        assertFalse(notifier.keyDown(Input.Keys.A));
        assertEquals(List.of("popup closed", "screen closed"), events);
    }

    @Test
    public void articleIsTheLeadingDefiniteArticleOfLanguagesThatHaveOne() {
        WordArticleFinder finder = new WordArticleFinder();
        // The sound path is sounds/, the language code, articles/ and the leading article with
        // .mp3, as "de hond" in Dutch gives sounds/nl/articles/de.mp3.
        assertEquals(new Article("sounds/nl/articles/de.mp3"), finder.definiteArticle(word(Language.DUTCH, "de hond")));
        assertEquals(new Article("sounds/es/articles/el.mp3"), finder.definiteArticle(word(Language.SPANISH, "el perro")));
        // English gets no article even though the text starts with "the".
        assertNull(finder.definiteArticle(word(Language.ENGLISH, "the dog")));
        // A Dutch word without a leading article gives null.
        assertNull(finder.definiteArticle(word(Language.DUTCH, "hond")));
    }

    /**
     * Builds a term whose learning word has the given language and text, and returns that word;
     * the native word only completes the term.
     */
    private GameWord word(Language language, String text) {
        GameTerm term = GameTerm.Companion.newBuilder()
                .termCode("dog")
                .imageResourceName("terms/animals/dog.png")
                .learningWord(new GameWord.Builder().language(language).text(text).spokenTextResourceName("learning.mp3"))
                .nativeWord(new GameWord.Builder().language(Language.ENGLISH).text("dog").spokenTextResourceName("native.mp3"))
                .build();
        return term.getLearningWord();
    }

    private Graphics graphics() {
        // Width 1280, height 800 and a 16 ms frame; every other Graphics call returns null.
        return (Graphics) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{Graphics.class}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "getWidth":
                    return 1280;
                case "getHeight":
                    return 800;
                case "getDeltaTime":
                    return 0.016f;
                default:
                    return null;
            }
        });
    }

    /**
     * Logs each lifecycle call as the name followed by the call into events; toString returns the
     * name, so the switch listener logs "switched to first".
     */
    private final class RecordingScreen extends ScreenAdapter {
        private final String name;

        RecordingScreen(String name) {
            this.name = name;
        }

        @Override
        public void show() {
            events.add(name + " show");
        }

        @Override
        public void resize(int width, int height) {
            events.add(name + " resize");
        }

        @Override
        public void render(float delta) {
            events.add(name + " render");
        }

        @Override
        public void hide() {
            events.add(name + " hide");
        }

        @Override
        public void dispose() {
            events.add(name + " dispose");
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * Only hideTop logs, as "popup closed"; the other methods just keep the count that isEmpty and
     * getSize report.
     */
    private final class FakePopupStack implements PopupStack {
        int size;

        @Override
        public void show(PopupWindow popup) {
            size++;
        }

        @Override
        public void hideTop() {
            size--;
            events.add("popup closed");
        }

        @Override
        public void hideAll() {
            size = 0;
        }

        @Override
        public boolean isEmpty() {
            return size == 0;
        }

        @Override
        public int getSize() {
            return size;
        }
    }

    /**
     * The load methods return the given name as the handle, and isLoaded, update and isFinished
     * all report true exactly when loading is false; finishLoading clears the flag.
     */
    private static final class FakeResourceManager implements ResourceManager {
        boolean loading;

        @Override
        public String loadImage(String resourceName) {
            return resourceName;
        }

        @Override
        public String loadSkin(String skinFileName) {
            return skinFileName;
        }

        @Override
        public String loadAtlas(String atlasFileName) {
            return atlasFileName;
        }

        @Override
        public String loadSound(String soundResourceName) {
            return soundResourceName;
        }

        @Override
        public String loadMusic(String musicResourceName) {
            return musicResourceName;
        }

        @Override
        public String loadParticleEffect(String particleEffectResourceName) {
            return particleEffectResourceName;
        }

        @Override
        public void unload(String resourceName) {
        }

        @Override
        public boolean isLoaded(String resourceName) {
            return !loading;
        }

        @Override
        public boolean update() {
            return !loading;
        }

        @Override
        public boolean isFinished() {
            return !loading;
        }

        @Override
        public float getProgress() {
            // Half done while loading, complete otherwise.
            return loading ? 0.5f : 1f;
        }

        @Override
        public void finishLoading() {
            loading = false;
        }
    }
}
