/*
 * An adult screen that shows the logo image at the top and fills the space below with one table
 * cell, which show refills. The initial type picks the first content. In the RATE content, a click
 * calls handleOpinion, which tracks the rating and then either replaces the whole screen with the
 * store rating screen or swaps the cell to the SORRY content. The close button here and the store
 * screen's close both end in the same Listener.onStopClicked.
 */
package com.sybeno.tkl.ui.parent.various;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.I18NBundle;
import com.sybeno.tkl.service.api.tracking.Action;
import com.sybeno.tkl.service.api.tracking.ScreenName;
import com.sybeno.tkl.service.api.tracking.ScreenViewReference;
import com.sybeno.tkl.service.api.tracking.TrackingEvent;
import com.sybeno.tkl.ui.parent.appstorerate.AppStoreRateScreen;
import com.sybeno.tkl.ui.parent.appstorerate.AppStoreRateScreenFactory;
import com.sybeno.tkl.ui.parent.appstorerate.AppStoreRateScreenMode;
import com.sybeno.tkl.ui.parent.base.AbstractAdultScreen;
import com.sybeno.tkl.ui.parent.menu.AdultsMenuFactory;
import com.sybeno.tkl.ui.screen.ScreenDisplay;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;

/**
 * Parent screen under the app logo: about, the opinion question, or the apology after a poor
 * opinion. An excellent opinion leads on to the store rating screen.
 */
public class VariousParentContentsScreen extends AbstractAdultScreen {

    public interface Listener {
        void onStopClicked();
    }

    private final String logoResourceName;
    private final ScreenDisplay screenDisplay;
    private final AppStoreRateScreenFactory appStoreRateScreenFactory;
    private final AboutContentFactory aboutContentFactory;
    private final OpinionContentFactory opinionContentFactory;
    private final SorryContentFactory sorryContentFactory;
    private final Listener listener;
    private final ParentContentType initialType;
    /**
     * Set in onInitializeAdultScreen; show must not run before that, because it calls setActor on
     * this cell.
     */
    private Cell<Actor> contentCell;

    public VariousParentContentsScreen(TklBaseScreenConfiguration configuration, I18NBundle bundle, boolean mustShowAdultsMenu,
                                       AdultsMenuFactory adultsMenuFactory, String logoResourceName, ScreenDisplay screenDisplay,
                                       AppStoreRateScreenFactory appStoreRateScreenFactory, AboutContentFactory aboutContentFactory,
                                       OpinionContentFactory opinionContentFactory, SorryContentFactory sorryContentFactory,
                                       Listener listener, ParentContentType initialType) {
        super(configuration, bundle, mustShowAdultsMenu, adultsMenuFactory);
        this.logoResourceName = logoResourceName;
        this.screenDisplay = screenDisplay;
        this.appStoreRateScreenFactory = appStoreRateScreenFactory;
        this.aboutContentFactory = aboutContentFactory;
        this.opinionContentFactory = opinionContentFactory;
        this.sorryContentFactory = sorryContentFactory;
        this.listener = listener;
        this.initialType = initialType;
    }

    @Override
    public void load() {
        super.load();
        // Queues the logo under the same name that onInitializeAdultScreen later passes to
        // getDrawable.
        loadImage(logoResourceName);
    }

    @Override
    protected ScreenViewReference trackingScreenReference() {
        // Every event tracked from handleOpinion carries this PARENT reference.
        return ScreenName.PARENT.reference();
    }

    @Override
    protected void onInitializeAdultScreen() {
        Table container = new Table();
        container.setFillParent(true);
        container.top().padTop(40f);
        container.add(new Image(getResourceProvider().getDrawable(logoResourceName))).padBottom(40f);
        container.row();
        // A null actor reserves an empty cell that expands to fill the space left below the logo;
        // show later puts the content in it.
        contentCell = container.add((Actor) null).expand().fill();
        stage().addActor(container);
        show(initialType);
    }

    /**
     * setActor replaces the cell's previous actor, so each switch drops the old content. A type
     * without a case leaves the cell unchanged.
     */
    private void show(ParentContentType type) {
        switch (type) {
            case ABOUT:
                contentCell.setActor(aboutContentFactory.create());
                break;
            case RATE:
                contentCell.setActor(opinionContentFactory.create(new OpinionContentFactory.Listener() {
                    @Override
                    public void onOpinion(Action.UserRating rating) {
                        handleOpinion(rating);
                    }
                }));
                break;
            case SORRY:
                // Only the SORRY branch records a separate screen view; the ABOUT and RATE
                // branches record none here.
                trackingService().trackScreenView(ScreenName.SORRY.reference());
                contentCell.setActor(sorryContentFactory.create());
                break;
        }
    }

    private void handleOpinion(Action.UserRating rating) {
        // The rating is tracked under the PARENT reference, with the rating's name as the label,
        // before any content or screen change.
        trackingService().trackEvent(TrackingEvent.Companion.newBuilder()
                .screenViewReference(trackingScreenReference())
                .action(Action.USER_RATING)
                .label(rating.getName())
                .build());
        // Only EXCELLENT leads to the store rating screen; every other rating shows SORRY in the
        // same cell.
        if (rating == Action.UserRating.EXCELLENT) {
            // switchToNewScreen replaces this screen, so the new screen's close listener forwards
            // straight to this screen's Listener.
            screenDisplay.switchToNewScreen(appStoreRateScreenFactory.create(new AppStoreRateScreen.Listener() {
                @Override
                public void onCloseClicked() {
                    listener.onStopClicked();
                }
            }, AppStoreRateScreenMode.AFTER_POSITIVE_OPINION));
        } else {
            show(ParentContentType.SORRY);
        }
    }

    @Override
    protected void onCloseButtonClicked() {
        listener.onStopClicked();
    }
}
