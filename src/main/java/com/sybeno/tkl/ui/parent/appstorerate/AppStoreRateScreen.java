/*
 * Builds the rating screen on the adult frame: a text naming the store, a button to leave and a
 * button to rate. Leaving, by either button, calls the listener. Rating first passes the parental
 * gate, then tracks the event and hands over to the rate component. The tracking reference
 * combines the rating screen name with the mode, so each entry point is counted apart.
 */
package com.sybeno.tkl.ui.parent.appstorerate;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.I18NBundle;
import com.sybeno.tkl.service.api.RateComponent;
import com.sybeno.tkl.service.api.tracking.Action;
import com.sybeno.tkl.service.api.tracking.ScreenName;
import com.sybeno.tkl.service.api.tracking.ScreenViewReference;
import com.sybeno.tkl.service.api.tracking.TrackingEvent;
import com.sybeno.tkl.ui.commons.ButtonFactory;
import com.sybeno.tkl.ui.commons.LabelFactory;
import com.sybeno.tkl.ui.parent.base.AbstractAdultScreen;
import com.sybeno.tkl.ui.parent.menu.AdultsMenuFactory;
import com.sybeno.tkl.ui.parentalgate.ParentalGate;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;

/**
 * Asks the parent to rate the app in the store. Rating passes the parental gate, because the
 * notification path reaches this screen without one.
 */
public class AppStoreRateScreen extends AbstractAdultScreen {

    public interface Listener {
        void onCloseClicked();
    }

    private final ButtonFactory buttonFactory;
    private final LabelFactory labelFactory;
    private final RateComponent rateComponent;
    private final String appStoreName;
    private final ParentalGate parentalGate;
    private final Listener listener;
    private final ScreenViewReference screenViewReference;

    public AppStoreRateScreen(TklBaseScreenConfiguration configuration, I18NBundle bundle, boolean mustShowAdultsMenu, AdultsMenuFactory adultsMenuFactory,
                              ButtonFactory buttonFactory, LabelFactory labelFactory, RateComponent rateComponent, String appStoreName,
                              ParentalGate parentalGate, Listener listener, AppStoreRateScreenMode mode) {
        super(configuration, bundle, mustShowAdultsMenu, adultsMenuFactory);
        this.buttonFactory = buttonFactory;
        this.labelFactory = labelFactory;
        this.rateComponent = rateComponent;
        this.appStoreName = appStoreName;
        this.parentalGate = parentalGate;
        this.listener = listener;
        // The mode's qualifier is fixed per screen, and the same reference is used for the view
        // and for the rate event.
        this.screenViewReference = ScreenName.APP_STORE_RATE_APP.reference(mode.getTrackingQualifier());
    }

    @Override
    protected ScreenViewReference trackingScreenReference() {
        return screenViewReference;
    }

    /**
     * Always true, so the gate's resources are loaded even when the adults menu is not shown.
     */
    @Override
    protected boolean needsParentalGate() {
        return true;
    }

    @Override
    protected void onInitializeAdultScreen() {
        Table content = new Table();
        content.setFillParent(true);

        // The store name is passed as the argument of the rate.app.text resource.
        Label text = labelFactory.createDarkTextFromResource("rate.app.text", appStoreName);
        text.setWrap(true);
        text.setAlignment(Align.center);
        // The text spans both button columns and takes 60% of the world width.
        content.add(text).width(worldWidth() * 0.6f).padBottom(60f).colspan(2);
        content.row();

        // Leaving needs no gate and does the same as the close button.
        content.add(buttonFactory.createSecondaryButton(new Runnable() {
            @Override
            public void run() {
                listener.onCloseClicked();
            }
        }, "not.now")).width(500).height(150f).padRight(15f);
        content.add(buttonFactory.createPrimaryButton(new Runnable() {
            @Override
            public void run() {
                // The tracking event and the rate call sit inside the gate's runnable, so neither
                // runs unless the gate runs it.
                parentalGate.runAsParent(new Runnable() {
                    @Override
                    public void run() {
                        trackingService().trackEvent(TrackingEvent.Companion.newBuilder()
                                .screenViewReference(screenViewReference)
                                .action(Action.RATE_US)
                                .build());
                        rateComponent.rate();
                    }
                }, ParentalGate.Reason.SHOW_PARENT);
            }
        }, "rate.now")).width(500).height(150f).padLeft(15f);

        stage().addActor(content);
    }

    @Override
    protected void onCloseButtonClicked() {
        listener.onCloseClicked();
    }
}
