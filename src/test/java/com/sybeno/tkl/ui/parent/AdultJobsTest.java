/*
 * Works through the adults menu on a launched device, reading screens by text and catching
 * outgoing intents from the activity's Robolectric shadow. Test results are seeded by saving one
 * through FileTestResultRepository into the local folder the results screen reads. The full
 * edition is switched on through PurchaseManagerGoogleBilling.setPaid, and close switches it off
 * again after every test.
 */
package com.sybeno.tkl.ui.parent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.pay.android.googlebilling.PurchaseManagerGoogleBilling;
import com.sybeno.tkl.device.Device;
import com.sybeno.tkl.service.api.testresult.CorrectAndIncorrectTermsGameResultV1;
import com.sybeno.tkl.service.api.testresult.GameWithResult;
import com.sybeno.tkl.service.testresult.file.FileTestResultRepository;
import com.sybeno.tkl.standard.library.time.SystemClock;

import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Jobs 2 and 13 to 17: the adults menu and its items, the language kept across runs, the test
 * results with their panels and the rate request, the about, opinion and sorry contents, the share
 * intent and the store intent.
 */
@RunWith(RobolectricTestRunner.class)
public class AdultJobsTest {

    /**
     * The text used to tap the stop button, leading space included.
     */
    private static final String STOP = " Stop";
    private static final String CATEGORIES = "CategoryCloud";
    private static final String NO_RESULTS = "No test results yet.";

    private Device device;

    @After
    public void close() {
        device.close();
        PurchaseManagerGoogleBilling.setPaid(false);
    }

    @Test
    public void theAdultsMenuOpensEachItemAndTheLanguageStaysChanged() {
        launchInEnglish();
        openMenuItem("Invite friends");
        waitFor("Tell your friends about the app.");
        tap("Share");
        // Share must start a chooser that wraps a send intent, whose text reads Try, a name, a
        // colon and a web link.
        Intent chooser = nextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share the app", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT).matches("Try .+: http.+"));
        // The back key closes a screen opened from the menu instead of leaving the app.
        device.back();
        waitFor(CATEGORIES);

        openMenuItem("Rate the app");
        waitFor("Please rate the app in the Play Store.");
        tap("Rate now");
        // A store page is recognised by details?id= in the intent's data.
        assertTrue(nextStartedActivity().getDataString().contains("details?id="));
        tap(STOP);
        waitFor(CATEGORIES);

        openMenuItem("About");
        waitFor("Made with the help of");
        assertTrue(device.screen(), device.screen().contains("Kim Sample, translation into Esperanto, voice in Esperanto"));
        // Each link starts its own activity, and tapping the shown address must produce a mailto
        // URI for it.
        tap("Privacy policy");
        assertTrue(nextStartedActivity().getDataString().startsWith("http"));
        tap("kim.sample@mail.example");
        assertEquals("mailto:kim.sample@mail.example", nextStartedActivity().getDataString());
        tap(STOP);
        waitFor(CATEGORIES);

        // Each of these items must start a view intent with a web address.
        for (String webItem : new String[] {"Website", "Facebook", "More apps"}) {
            openMenuItem(webItem);
            Intent view = nextStartedActivity();
            assertEquals(webItem, Intent.ACTION_VIEW, view.getAction());
            assertTrue(view.getDataString(), view.getDataString().startsWith("http"));
        }

        openMenuItem("Language");
        waitFor("Choose your language");
        tap("Nederlands");
        // The change shows at once as Ouders and must still show after a fresh launch, so the
        // choice is stored.
        waitFor("Ouders");
        device.close();
        device = Device.launch();
        waitFor("Ouders");
    }

    @Test
    public void theFreeEditionListsTheResultsNagsOnFilterExplainsAndClears() {
        launchInEnglish();
        saveQuizResult();
        openMenuItem("Test results");
        // A result per quiz, each term with its correct or incorrect mark and a time bar (10 s
        // across): 2.5 s for dog, 5 s for cat.
        waitFor("Animals  Quiz: reading  1/8");
        String screen = device.screen();
        // The bar widths 57 and 113 match 2.5 s and 5 s on the 10 s scale. Dog ran from 9000 to
        // 6500 ms before now, cat from 6000 to 1000 ms. (?s) lets .* span line breaks.
        assertTrue(screen, screen.matches("(?s).*Image \\[\\d+,\\d+ 57x15\\].*Label \"dog\".*Image \\[\\d+,\\d+ 113x15\\].*Label \"cat\".*"));
        // In the free edition, Filter brings up a purchase nag instead of the filter.
        tap("Filter");
        waitFor("Filtering comes with the full edition in the Play Store.");
        tap("Cancel");
        tap("Help");
        waitFor("How to read the results");
        // The help panel's scale must list 0 s, 5 s and 10+ s in that order.
        assertTrue(device.screen(), device.screen().matches("(?s).*\"0 s\".*\"5 s\".*\"10\\+ s\".*"));
        device.back();
        tap("Clear");
        waitFor("Clear all test results?");
        tap("OK");
        waitFor(NO_RESULTS);
        device.back();
        waitFor(CATEGORIES);

        // The second parent button opens the parent screen, first on the opinion question.
        device.tap(1220, 741);
        waitFor("What do you think of the app?");
        // A Poor opinion leads to the request for improvements.
        tap("Poor");
        waitFor("Tell us how to make it better.");
        tap(STOP);
        waitFor(CATEGORIES);
    }

    @Test
    public void theFullEditionFiltersAsksForARatingOnLeavingAndAfterAnExcellentOpinion() {
        // Set before launch, so the app starts in the full edition.
        PurchaseManagerGoogleBilling.setPaid(true);
        // Enough use for a rate request: 15 minutes.
        RuntimeEnvironment.getApplication().getSharedPreferences("app-usage-duration", Context.MODE_PRIVATE).edit()
                .putLong("appUsageSinceInstallation", 15).commit();
        launchInEnglish();
        saveQuizResult();
        openMenuItem("Test results");
        waitFor("Animals  Quiz: reading  1/8");
        // The category list: all, Animals, Clothing, Fruit, Vehicles.
        chooseCategory(492);
        waitFor(NO_RESULTS);
        chooseCategory(432);
        waitFor("Animals  Quiz: reading  1/8");

        // Leaving from an open panel: the request shows alone.
        tap("Help");
        tap(STOP);
        waitFor("Do you like the app? Rate it in the Play Store.");
        assertFalse(device.screen(), device.screen().contains("How to read the results"));
        tap("Rate now");
        assertTrue(nextStartedActivity().getDataString().contains("details?id="));
        waitFor(CATEGORIES);

        device.tap(1220, 741);
        waitFor("What do you think of the app?");
        // In the full edition, Excellent leads to the rate request rather than to the improvements
        // question.
        tap("Excellent");
        waitFor("Please rate the app in the Play Store.");
        tap("Rate now");
        assertTrue(nextStartedActivity().getDataString().contains("details?id="));
    }

    private void launchInEnglish() {
        device = Device.launch();
        waitFor("English");
        tap("English");
        waitFor("Parents");
    }

    /** A reading quiz of the animals played a moment ago, through the program's own repository. */
    private static void saveQuizResult() {
        long now = System.currentTimeMillis();
        // Eight terms were asked but only two are added, one right and one wrong, so the list
        // shows 1/8 for this reading quiz.
        CorrectAndIncorrectTermsGameResultV1 result = new CorrectAndIncorrectTermsGameResultV1(GameWithResult.QUIZ_READING, "animals", 8, now - 10_000);
        result.addTerm("dog", true, now - 9_000, now - 6_500);
        result.addTerm("cat", false, now - 6_000, now - 1_000);
        result.setEndTimestampInMillis(now);
        long day = TimeUnit.DAYS.toMillis(1);
        // The result is saved into game-results, the same local folder the results screen lists.
        new FileTestResultRepository(Gdx.files.local("game-results"), new SystemClock(), day, () -> day, Collections.emptyMap()).save(result);
    }

    /** Opens the filter, picks the category at the given height of its list, and applies it. */
    private void chooseCategory(int listItemY) {
        tap("Filter");
        tap(640, 354);
        tap(640, listItemY);
        tap("OK");
    }

    private Intent nextStartedActivity() {
        // A short run lets the app start the activity before the shadow's queue is read; each call
        // takes the next intent from that queue.
        device.run(Duration.ofMillis(300));
        return shadowOf(device.activity()).getNextStartedActivity();
    }

    private void openMenuItem(String item) {
        tap("Parents");
        waitFor(item);
        tap(item);
    }

    /**
     * Every tap is followed by half a second of app time so the screen has reacted before the next
     * check.
     */
    private void tap(String textOrName) {
        device.tap(textOrName);
        device.run(Duration.ofMillis(500));
    }

    private void tap(int x, int y) {
        device.tap(x, y);
        device.run(Duration.ofMillis(500));
    }

    private void waitFor(String shown) {
        device.waitFor(shown);
    }
}
