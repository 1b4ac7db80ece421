/*
 * Lays out one tested term as a vertical column: the icon with a correct or incorrect badge in its
 * bottom-right corner, a bar whose filled length grows with the time taken, and an optional label
 * below. calculateMetrics derives every size from maxWidth, and it must run before createActors,
 * which adds the rows in order. The two getters report the bar's width and its height plus
 * spacing, so surrounding layout can align with it.
 */
package com.sybeno.tkl.ui.parent.testresult;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.sybeno.tkl.ui.assets.ResourceProvider;

/**
 * A ui element for test results of a term consisting of
 *   - an icon to visualize the term itself,
 *   - a bar that visualizes the time required for giving an answer for this term and
 *   - a label that contains the translation of the term in the default language (only visible in case a definition exists for
 *     the term being tested)
 */
public class TermTestResult extends Table {

    /**
     * Colours are given as RGBA8888 integers: a light grey track, and green or red fills for
     * correct or incorrect answers.
     */
    private static final Color TIME_TAKEN_BAR_BACKGROUND_COLOR = new Color(0xf0f0f0ff);
    private static final Color CORRECT_COLOR = new Color(0x68a030ff);
    private static final Color INCORRECT_COLOR = new Color(0xeb5841ff);

    /**
     * These are exactly the three drawables this class requests by fixed name, so this list must
     * stay in step with createIcon and createTimeTakenBar.
     */
    final public static String[] IMAGE_NAMES_TO_LOAD = new String[]{
            "tkl-ui/time-taken-during-test-bar.9.png",
            "tkl-ui/correct.png",
            "tkl-ui/incorrect.png"};

    private String iconResourceName;
    private String labelText;
    private boolean isCorrect;
    private long timeTakenInMillis;
    private float maxWidth;
    /**
     * Holds the time, in milliseconds, that a completely filled bar represents.
     */
    private int timeTakenBarWidthInMillis;
    private final boolean useLargerFont;

    private float iconSize;
    private float correctnessStateImageSize;
    private float imageCorrectnessStateIndicatorPadding;
    private float timeTakenBarHeight;
    private float elementsVerticalSpacing;
    private float fontScaleFactor;
    private ResourceProvider resourceProvider;

    public TermTestResult(String iconResourceName, String labelText,
                   boolean isCorrect, long timeTakenInMillis, float maxWidth, int timeTakenBarWidthInSeconds, boolean useLargerFont,
                   ResourceProvider resourceProvider) {
        this.iconResourceName = iconResourceName;
        this.labelText = labelText;
        this.isCorrect = isCorrect;
        this.timeTakenInMillis = timeTakenInMillis;
        this.maxWidth = maxWidth;
        // The caller passes the full-scale time in seconds, so it is converted here; for example,
        // 10 s becomes 10000 ms.
        this.timeTakenBarWidthInMillis = timeTakenBarWidthInSeconds * 1000;
        this.useLargerFont = useLargerFont;

        this.resourceProvider = resourceProvider;
        calculateMetrics();
        createActors();
    }

    /**
     * The bar is added with width iconSize, which is why iconSize is returned here.
     */
    public float getTimeTakenBarWidth() {
        return iconSize;
    }

    /**
     * Counts the spacing above the bar (the icon's bottom padding) and below it. With maxWidth
     * 250, this is 15 + 15 * 2 = 45.
     */
    public float getTimeTakenBarWithSurroundingVerticalSpacingHeight() {
        return timeTakenBarHeight + elementsVerticalSpacing * 2;
    }

    /**
     * Example with maxWidth 250: iconSize 225, badge 90, badge padding 135, bar height 15, spacing
     * 15, and font scale 1, or 0.5 when useLargerFont is set.
     */
    private void calculateMetrics() {
        iconSize = maxWidth * 0.9f;
        correctnessStateImageSize = iconSize * 0.4f;
        // Padding the badge's top and left by iconSize minus the badge size pushes it into the
        // bottom-right corner of the icon.
        imageCorrectnessStateIndicatorPadding = iconSize - correctnessStateImageSize;
        timeTakenBarHeight = iconSize / 15f;
        elementsVerticalSpacing = iconSize / 15f;
        float referenceWidth = 250f;
        fontScaleFactor = maxWidth / referenceWidth / (useLargerFont ? 2f : 1f);
    }

    private void createActors() {
        createIcon();
        createTimeTakenBar();
        createLabel();
    }

    private void createIcon() {
        Image iconImage = new Image(resourceProvider.getDrawable(iconResourceName));
        String correctnessImageName = (isCorrect) ? "tkl-ui/correct.png" : "tkl-ui/incorrect.png";
        Image correctnessStateImage = new Image(resourceProvider.getDrawable(correctnessImageName));

        Table correctnessStateTable = new Table();
        correctnessStateTable.add(correctnessStateImage).
                size(correctnessStateImageSize, correctnessStateImageSize)
                .padTop(imageCorrectnessStateIndicatorPadding)
                .padLeft(imageCorrectnessStateIndicatorPadding);

        // The Stack draws the badge table on top of the icon, and both share the icon's square.
        Stack stack = new Stack(iconImage, correctnessStateTable);
        add(stack).size(iconSize).padBottom(elementsVerticalSpacing);
        row();
    }

    private void createTimeTakenBar() {
        Image timeTakenBarBackground = new Image(resourceProvider.getDrawable("tkl-ui/time-taken-during-test-bar.9.png"));
        timeTakenBarBackground.setColor(TIME_TAKEN_BAR_BACKGROUND_COLOR);
        Image timeTakenBar = new Image(resourceProvider.getDrawable("tkl-ui/time-taken-during-test-bar.9.png"));
        timeTakenBar.setColor(isCorrect ? CORRECT_COLOR : INCORRECT_COLOR);
        Table timeBarTable = new Table();
        timeBarTable.align(Align.left);
        // The calculation is done in float, so fractions are kept: with iconSize 225, 5000 ms
        // taken and a 10000 ms full scale, the bar is 112.5 wide.
        float timeTakenBarWidth = iconSize * timeTakenInMillis / timeTakenBarWidthInMillis;
        // expandY and fillY give the fill the stack's full height, and left alignment makes it
        // grow from the left edge.
        timeBarTable.add(timeTakenBar).expandY().fillY().align(Align.left).width(timeTakenBarWidth);

        // The grey background spans the whole iconSize width, so the coloured fill reads as a
        // fraction of it.
        Stack stack = new Stack(timeTakenBarBackground, timeBarTable);
        add(stack).width(iconSize).height(timeTakenBarHeight).padBottom(elementsVerticalSpacing);
        row();
    }

    private void createLabel() {
        // When the label text is null, no label row is added.
        if (labelText != null) {
            Label label = new Label(labelText, resourceProvider.getLabelStyle(isCorrect ? getCorrectLabelStyle() : getIncorrectLabelStyle()));
            label.setAlignment(Align.center);
            // Text wider than maxWidth is cut off with an ellipsis instead of widening the column.
            label.setEllipsis(true);
            label.setFontScale(fontScaleFactor);
            add(label).align(Align.center).width(maxWidth);
        }
    }

    /**
     * The style variant is chosen by useLargerFont, and the correctness colour matches the bar
     * fill.
     */
    private String getCorrectLabelStyle() {
        return useLargerFont ? "tkl-ui/default-correct-green" : "tkl-ui/default-correct-green-small";
    }

    private String getIncorrectLabelStyle() {
        return useLargerFont ? "tkl-ui/default-incorrect-red" : "tkl-ui/default-incorrect-red-small";
    }


}
