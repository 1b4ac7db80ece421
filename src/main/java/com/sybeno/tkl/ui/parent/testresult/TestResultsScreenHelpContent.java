/*
 * Builds a hidden, full-screen help panel showing how a test result is drawn: a title row whose
 * back button uses the given close listener, a large sample TermTestResult beside a stopwatch
 * icon, and three labelled arrows under its time-taken bar. The sample gets a quarter of the bar's
 * span in milliseconds, and the labels show 0, half and the full span in seconds. Each of these
 * values re-reads the timeTakenBarWidthInSeconds provider, which must not yield null.
 */
package com.sybeno.tkl.ui.parent.testresult;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.assets.TklColors;
import com.sybeno.tkl.ui.commons.LabelFactory;

import javax.inject.Provider;

public class TestResultsScreenHelpContent extends Table {

    private ResourceProvider resourceProvider;
    private TermTestResultFactory termTestResultFactory;
    private LabelFactory labelFactory;
    private Provider<Integer> timeTakenBarWidthInSeconds;
    private String helpTermImageResourceName;
    private ClickListener closeListener;

    public TestResultsScreenHelpContent(ResourceProvider resourceProvider, TermTestResultFactory termTestResultFactory,
                                        LabelFactory labelFactory, Provider<Integer> timeTakenBarWidthInSeconds,
                                        String helpTermImageResourceName, ClickListener closeListener) {
        this.resourceProvider = resourceProvider;
        this.termTestResultFactory = termTestResultFactory;
        this.labelFactory = labelFactory;
        this.timeTakenBarWidthInSeconds = timeTakenBarWidthInSeconds;
        this.helpTermImageResourceName = helpTermImageResourceName;
        this.closeListener = closeListener;
        initializeContent();
    }

    private void initializeContent() {

        setFillParent(true);
        add(createHelpTitleTable()).expandX().fillX();
        row();

        // Example: a provider value of 20 passes 20 * 1000 / 4 = 5000 ms; this sample is built
        // first because the next two rows size themselves from it.
        TermTestResult termTestResult = termTestResultFactory.createLarge(helpTermImageResourceName, null, true, getQuarterOfTimeTakenBarInMillis());
        add(createStopwatchAndTermTestResultTable(termTestResult));
        row();
        add(createAxisTable(termTestResult)).expandX().fillX();

        setVisible(false);
    }

    private Table createHelpTitleTable() {
        Table helpTitleTable = new Table();

        helpTitleTable.add(labelFactory.createDarkHeader("parent.test.results.help.title")).expandX().padLeft(115f);

        Button cancelButton = new Button(resourceProvider.getButtonStyle("tkl-ui/back"));
        cancelButton.addListener(closeListener);
        helpTitleTable.add(cancelButton).size(100).padRight(15f);

        return helpTitleTable;
    }

    private Table createStopwatchAndTermTestResultTable(TermTestResult termTestResult) {
        Table stopwatchAndTermTestResult = new Table();

        Image stopwatchImage = new Image(resourceProvider.getDrawable("tkl-ui/stopwatch.png"));
        stopwatchImage.setColor(TklColors.BLUE_GRAY);

        // The stopwatch is 1.2 times the bar-with-spacing height; the equal right padding on the
        // result balances the stopwatch on the left so the pair stays centred.
        float stopwatchSize = termTestResult.getTimeTakenBarWithSurroundingVerticalSpacingHeight() * 1.2f;

        stopwatchAndTermTestResult.add(stopwatchImage).size(stopwatchSize, stopwatchSize).align(Align.bottom);
        stopwatchAndTermTestResult.add(termTestResult).padRight(stopwatchSize);

        return stopwatchAndTermTestResult;
    }

    private Table createAxisTable(TermTestResult termTestResult) {
        Table axis = new Table();

        Drawable arrowDrawable = resourceProvider.getDrawable("tkl-ui/arrow.png");
        float timeTakenBarWidth = termTestResult.getTimeTakenBarWidth();
        // Edge marks take a third of the bar width each and the middle mark two thirds, for four
        // thirds in total; a bar 900 wide gives 300, 600 and 300.
        float widthOfEdgeAxisMarks = timeTakenBarWidth / 3;

        axis.add(createAxisMark(arrowDrawable, TklColors.BLUE_GRAY, "0 s")).width(widthOfEdgeAxisMarks);
        // Integer division, so an odd span is rounded down: 25 gives "12 s".
        axis.add(createAxisMark(arrowDrawable, TklColors.BLUE_GRAY, getTimeTakenBarWidthInSeconds() / 2 + " s")).width(timeTakenBarWidth * 2 / 3);
        axis.add(createAxisMark(arrowDrawable, TklColors.BLUE_GRAY, getTimeTakenBarWidthInSeconds() + "+ s")).width(widthOfEdgeAxisMarks);

        return axis;
    }

    private Table createAxisMark(Drawable arrowDrawable, Color color, String text) {
        Table axisMark = new Table();
        Image arrowImage = new Image(arrowDrawable);
        // Rotation is applied around the image centre, so the arrow turns in place rather than
        // swinging around its corner.
        arrowImage.setOrigin(Align.center);
        arrowImage.setRotation(270);
        arrowImage.setColor(color);
        axisMark.add(arrowImage);
        axisMark.row();
        axisMark.add(new Label(text, resourceProvider.getLabelStyle("tkl-ui/default-dark")));
        return axisMark;
    }

    private int getTimeTakenBarWidthInSeconds() {
        // Read on every call, so each label and the sample time use whatever the provider returns
        // at that moment.
        Integer value = timeTakenBarWidthInSeconds.get();
        if (value == null) {
            // Fails with a clear message instead of a NullPointerException from unboxing.
            throw new IllegalStateException("No value supplied for the time taken bar width");
        }
        return value;
    }

    private long getQuarterOfTimeTakenBarInMillis() {
        // The long literal makes the multiplication long before dividing; 30 s gives 30000 / 4 =
        // 7500 ms.
        return getTimeTakenBarWidthInSeconds() * 1000L / 4;
    }
}
