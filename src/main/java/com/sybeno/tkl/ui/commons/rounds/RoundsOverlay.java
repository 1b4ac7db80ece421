/*
 * Covers the whole viewport with a stack of a background image, an enlarged cloud, and a row
 * holding a label and one apple per round, then removes itself after the given delay. Stack layers
 * its children in the order they are added, so the label row draws over the cloud and the cloud
 * over the background. All content is built in the constructor, and nothing changes afterwards.
 */
package com.sybeno.tkl.ui.commons.rounds;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.sybeno.tkl.ui.commons.TklUiActions.hideAndRemove;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.I18NBundle;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.OverlayBackgroundImage;

public final class RoundsOverlay extends Stack {

    final Stage stage;
    final ResourceProvider resourceProvider;
    private final int currentRound;
    private final int totalRounds;
    private I18NBundle bundle;

    public RoundsOverlay(Stage stage,
                         ResourceProvider resourceProvider,
                         int currentRound,
                         int totalRounds,
                         I18NBundle bundle,
                         float timeToHideInSeconds) {
        this.stage = stage;
        this.resourceProvider = resourceProvider;
        this.currentRound = currentRound;
        this.totalRounds = totalRounds;
        this.bundle = bundle;

        // The overlay is sized from the viewport's world size rather than pixels, so it covers the
        // stage at any screen size.
        this.setSize(stage.getViewport().getWorldWidth(), stage.getViewport().getWorldHeight());

        add(new OverlayBackgroundImage(resourceProvider));
        add(createRoundsCloud());
        add(createRoundsLabelAndImages());

        // Actions advance only while the overlay is acted on, which happens once it is on a stage.
        // After the delay, hideAndRemove runs.
        addAction(sequence(delay(timeToHideInSeconds), hideAndRemove()));

    }

    private Actor createRoundsCloud() {
        Table table = new Table();
        Image image = new Image(resourceProvider.getDrawable("round-cloud.png"));
        // The cloud gets a cell 2.1 times its natural size. A 200 by 100 drawable gets a 420 by
        // 210 cell.
        table.add(image).size(image.getPrefWidth() * 2.1f, image.getPrefHeight() * 2.1f);
        table.pack();
        table.center();
        return table;
    }

    private Actor createRoundsLabelAndImages() {
        Table table = new Table();

        Label label = new Label(bundle.format("rounds.overlay.label"), resourceProvider.getLabelStyle("tkl-ui/rounds-dark"));
        label.setScale(2f);
        table.add(label).space(10f);
        // Rounds already reached get red apples and the rest get grey ones. With currentRound 2
        // and totalRounds 5, that is 2 red and 3 grey. If currentRound exceeds totalRounds, the
        // second loop does not run and only red apples appear.
        for(int i=0; i<currentRound; i++){
            table.add(new Image(resourceProvider.getDrawable("tkl-ui/apple-red.png"))).space(10f);
        }
        for(int i=currentRound; i<totalRounds; i++){
            table.add(new Image(resourceProvider.getDrawable("tkl-ui/apple-grey-emboss-large.png"))).space(10f);
        }
        table.row();

        table.pack();
        table.center();
        return table;
    }

}
