/*
 * Builds and runs the end-of-game popup. Its content is a cloud background, a score header with
 * coloured and dotted stars, buttons for another category, next game and play again, and an
 * optional test-results button, all stacked in one WidgetGroup. initialize must run before show,
 * because show reads the score and category, and the button handlers and hide use the stored
 * listener. show plays the score's sentence, records a screen view and puts a fresh balloon
 * overlay effect first in the shared InputMultiplexer; act and draw then run that effect after the
 * window itself. hide and the three navigation buttons take the effect out of the multiplexer
 * again and report to the GameFinishedFlowEventListener.
 */
package com.sybeno.tkl.ui.finish;

import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.I18NBundle;
import com.badlogic.gdx.utils.Scaling;
import com.sybeno.tkl.service.api.domain.Category;
import com.sybeno.tkl.service.api.tracking.ScreenName;
import com.sybeno.tkl.service.api.tracking.TrackingService;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.DottedIconTextButton;
import com.sybeno.tkl.ui.commons.IconTextButton;
import com.sybeno.tkl.ui.commons.IconTextButton.ButtonLayout;
import com.sybeno.tkl.ui.commons.effects.BalloonOverlayEffect;
import com.sybeno.tkl.ui.commons.effects.BalloonOverlayEffectFactory;
import com.sybeno.tkl.ui.commons.popups.NonscrollingContentPopupWindow;
import com.sybeno.tkl.ui.commons.soundplayers.SentenceSoundPlayer;

import java.util.ArrayList;

public class GameFinishedPopupWindow extends NonscrollingContentPopupWindow {

    /**
     * Set only in initialize; until then it is null, so hide and the button handlers need
     * initialize to have run.
     */
    private GameFinishedFlowEventListener eventListener;

    private Category category;
    private Score score;
    private SentenceSoundPlayer soundPlayer;
    private TrackingService trackingService;
    private I18NBundle bundle;
    private boolean mustShowTestResultsButton;
    /**
     * Null until show, and replaced by a new instance on each show; act and draw check for null,
     * so they work before the first show.
     */
    private BalloonOverlayEffect balloonOverlayEffect;
    /**
     * Shared with the rest of the game; show inserts the balloon effect here, and the close paths
     * take it out.
     */
    private InputMultiplexer input;
    private BalloonOverlayEffectFactory balloonOverlayEffectFactory;

    public GameFinishedPopupWindow(ResourceProvider resourceProvider, SentenceSoundPlayer soundPlayer, TrackingService trackingService, I18NBundle bundle, InputMultiplexer input, BalloonOverlayEffectFactory balloonOverlayEffectFactory) {
        super(resourceProvider);
        this.soundPlayer = soundPlayer;
        this.trackingService = trackingService;
        this.bundle = bundle;
        this.input = input;
        this.balloonOverlayEffectFactory = balloonOverlayEffectFactory;
    }

    /**
     * Stores the game result and listener, then builds the whole actor tree at once; the
     * test-results layer is only built when the flag is true.
     */
    public void initialize(Score score, Category category, boolean mustShowTestResultsButton, GameFinishedFlowEventListener eventListener) {
        this.eventListener = eventListener;
        this.score = score;
        this.category = category;
        this.mustShowTestResultsButton = mustShowTestResultsButton;

        WidgetGroup container = new WidgetGroup();

        // Order of addActor is drawing order: the clouds go underneath, the score column sits
        // above them, and the optional test-results layer lies on top.
        container.addActor(createCloudBackground());
        container.addActor(createScoreImageContainer());
        if (mustShowTestResultsButton)
            container.addActor(createTestResultsContainer());

        init(container, 50, 320);
        // Packing after init sizes the container to the preferred size of its laid-out children.
        container.pack();
    }

    @Override
    public final void hide() {
        // Removed before super.hide, and onClosedScreen is sent last, so the listener runs only
        // after the window is hidden and the effect no longer takes input.
        input.removeProcessor(balloonOverlayEffect);

        super.hide();
        eventListener.onClosedScreen();
    }

    private Image createCloudBackground() {
        Image cloudsImage =
                new Image(resourceProvider.getDrawable("tkl-ui/finish_background.png"));
        // fit keeps the image's aspect ratio while it grows to the parent's bounds given by
        // setFillParent.
        cloudsImage.setScaling(Scaling.fit);
        cloudsImage.setFillParent(true);
        return cloudsImage;
    }

    private Actor createScoreImageContainer() {
        Table scoreComposites = new Table();
        scoreComposites.setFillParent(true);

        Table scoreImageContainer = new Table();
        scoreImageContainer.defaults().align(Align.center);
        // The header, stars and main buttons share a 110 left pad, while the play-again row added
        // last has none, so that row is centred on its own.
        scoreImageContainer.add(createScoreHeader()).padBottom(25).padLeft(110);
        scoreImageContainer.row();
        scoreImageContainer.add(createStarGroup()).padBottom(50).padLeft(110);
        scoreImageContainer.row();
        scoreImageContainer.add(createButtonGroup()).padBottom(25).padLeft(110);
        scoreImageContainer.row();
        scoreImageContainer.add(createRestartGroup());

        // The outer table fills the parent, and these top and bottom pads place the score column
        // in the band between them.
        scoreComposites.add(scoreImageContainer).padTop(185).padBottom(245).align(Align.center);
        return scoreComposites;
    }

    private Label createScoreHeader() {
        return new Label(bundle.get("finish.yourScore"), resourceProvider.getLabelStyle("tkl-ui/game-header"));
    }

    private HorizontalGroup createStarGroup() {
        HorizontalGroup scoreImageGroup = new HorizontalGroup();
        scoreImageGroup.space(25);
        // Add star images according to the given number
        for (int i = 0; i < score.number; i++) {
            Image image = new Image(resourceProvider.getTextureRegion("tkl-ui/star-color.png"));
            scoreImageGroup.addActor(image);
        }

        // Fill the dotted area with dotted drawables
        for (int i = 0; i < 3 - score.number; i++) {
            Image image = new Image(resourceProvider.getTextureRegion("tkl-ui/star-dotted.png"));
            scoreImageGroup.addActor(image);
        }
        return scoreImageGroup;
    }

    private Table createButtonGroup() {
        Table buttonGroup = new Table();
        // Both cells share the 128 height and a 25 gap; each cell is then fixed at 650 by 128
        // below.
        buttonGroup.defaults().height(128).space(25);
        // Create 'other category' button
        DottedIconTextButton otherCategoryButton = new DottedIconTextButton(
                bundle.get("finish.OTHER_CATEGORY"),
                resourceProvider.getIconTextButtonStyle("tkl-ui/other-category"),
                ButtonLayout.ICON_LEFT, 32, resourceProvider);
        otherCategoryButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                onOtherCategoryClick();
            }
        });
        buttonGroup.add(otherCategoryButton).size(650, 128);

        // Create 'next game' button
        IconTextButton nextGameButton = new IconTextButton(
                bundle.get("finish.NEXT_GAME"),
                resourceProvider.getIconTextButtonStyle("tkl-ui/next-game"),
                ButtonLayout.ICON_RIGHT, 32);

        nextGameButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                onNextGameClick();
            }
        });
        buttonGroup.add(nextGameButton).size(650, 128);
        return buttonGroup;
    }

    private HorizontalGroup createRestartGroup() {
        HorizontalGroup restartGroup = new HorizontalGroup();
        // Create 'play again' button
        IconTextButton playAgainButton = new IconTextButton(
                bundle.get("finish.PLAY_AGAIN"),
                resourceProvider.getIconTextButtonStyle("tkl-ui/play-again"),
                ButtonLayout.ICON_LEFT, 32);

        playAgainButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                onPlayAgain();
            }
        });
        restartGroup.addActor(playAgainButton);
        return restartGroup;
    }

    /**
     * The table fills the popup, and its one cell expands over all of it. The button itself is
     * capped at 650 by 128 and pinned to the bottom right corner, on top of the score column.
     */
    private Table createTestResultsContainer() {
        Table testResultsComposites = new Table();
        testResultsComposites.setFillParent(true);

        IconTextButton testResultsButton = new IconTextButton(
                bundle.get("menu.item.test.results"),
                resourceProvider.getIconTextButtonStyle("tkl-ui/game-finished-test-results"),
                ButtonLayout.ICON_LEFT,
                32);

        testResultsButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Unlike the other buttons, this one neither hides the popup nor removes the
                // balloon processor, so the popup stays open and the listener decides what
                // follows.
                eventListener.onTestResultsRequested();
            }
        });
        testResultsComposites.add(testResultsButton).size(650, 128).expand().fill().align(Align.bottomRight);
        return testResultsComposites;
    }

    /**
     * No standard popup buttons are added; all navigation lives inside the content built in
     * initialize.
     */
    @Override
    protected ArrayList<Actor> createPopupWindowButtons() {
        return new ArrayList<Actor>();
    }

    private void onOtherCategoryClick() {
        // This calls super.hide(), which skips this class's hide(): onClosedScreen() is not sent
        // on this path, so the balloon processor is removed here. The same holds for next game
        // and play again.
        eventListener.onOtherCategoryRequested();
        input.removeProcessor(balloonOverlayEffect);
        super.hide();
    }

    /**
     * Same order as the other-category path: the listener hears the request while the popup is
     * still shown, and the effect is removed before the window hides.
     */
    private void onNextGameClick() {
        eventListener.onNextGameRequested();
        input.removeProcessor(balloonOverlayEffect);
        super.hide();
    }

    private void onPlayAgain() {
        eventListener.onPlayAgainRequested();
        input.removeProcessor(balloonOverlayEffect);
        super.hide();
    }

    @Override
    public void show() {
        // super.show runs first, so the window is shown before the effect asks getStage() for its
        // viewport.
        super.show();
        trackScreenView();
        soundPlayer.playSentenceOnce(score.sentenceName);
        balloonOverlayEffect = balloonOverlayEffectFactory.create();
        balloonOverlayEffect.init(getStage().getViewport());
        // Index 0 puts the balloons ahead of every other processor in the multiplexer, so they see
        // touches first.
        input.addProcessor(0, balloonOverlayEffect);
    }

    private void trackScreenView() {
        trackingService.trackScreenView(ScreenName.FINISH.reference(trackingQualifier()));
    }

    private String trackingQualifier() {
        // Joins the category name and the score label, so a category "X" with label "Y" is tracked
        // as "X, score: Y".
        return category.getName() + ", score: " + score.scoreLabel;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if (balloonOverlayEffect != null) {
            // Advanced after the window's own actions on the same delta.
            balloonOverlayEffect.update(delta);
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        if (balloonOverlayEffect != null) {
            // Drawn after the window, so the balloons appear over the popup content.
            balloonOverlayEffect.draw(batch);
        }
    }
}
