/*
 * Builds a table holding a wrapped, centred text that names the application. When the flag given
 * at construction is set, a primary button follows the text. A click on that button first goes
 * through the ParentalGate. Only when the gate runs its inner action is a RATE_US event tracked
 * against the sorry screen view and RateComponent.rate called.
 */
package com.sybeno.tkl.ui.parent.various;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.sybeno.tkl.service.api.RateComponent;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.service.api.tracking.Action;
import com.sybeno.tkl.service.api.tracking.ScreenName;
import com.sybeno.tkl.service.api.tracking.TrackingEvent;
import com.sybeno.tkl.service.api.tracking.TrackingService;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.ButtonFactory;
import com.sybeno.tkl.ui.commons.LabelFactory;
import com.sybeno.tkl.ui.parentalgate.ParentalGate;

import javax.inject.Provider;

/**
 * Apology after an average or poor opinion, asking for feedback. Where the platform wants it, a
 * store rating button follows.
 */
public class SorryContentFactoryImpl implements SorryContentFactory {

    private final LabelFactory labelFactory;
    private final ButtonFactory buttonFactory;
    private final TrackingService trackingService;
    private final RateComponent rateComponent;
    /**
     * Fixed at construction, so it decides once per factory whether every content it builds gets
     * the rate button.
     */
    private final boolean mustShowAppStoreRateButtonOnSorryScreen;
    private final ParentalGate parentalGate;
    /**
     * Read on each create, so the name in the text can differ between builds.
     */
    private final Provider<String> applicationName;

    public SorryContentFactoryImpl(NativeLanguageRepository nativeLanguageRepository, ResourceProvider resourceProvider, LabelFactory labelFactory,
                                   String appStoreName, ButtonFactory buttonFactory, TrackingService trackingService, RateComponent rateComponent,
                                   boolean mustShowAppStoreRateButtonOnSorryScreen, ParentalGate parentalGate, Provider<String> applicationName) {
        this.labelFactory = labelFactory;
        this.buttonFactory = buttonFactory;
        this.trackingService = trackingService;
        this.rateComponent = rateComponent;
        this.mustShowAppStoreRateButtonOnSorryScreen = mustShowAppStoreRateButtonOnSorryScreen;
        this.parentalGate = parentalGate;
        this.applicationName = applicationName;
    }

    @Override
    public Actor create() {
        Table content = new Table();
        // The application name is fetched on each call and handed to LabelFactory together with
        // the sorry.text key.
        Label text = labelFactory.createDarkTextFromResource("sorry.text", applicationName.get());
        text.setWrap(true);
        text.setAlignment(Align.center);
        // A wrapped label needs a fixed cell width; 1500 units lets the text break into lines
        // instead of widening the table.
        content.add(text).width(1500f).padBottom(60f);
        content.row();
        if (mustShowAppStoreRateButtonOnSorryScreen) {
            content.add(buttonFactory.createPrimaryButton(new Runnable() {
                @Override
                public void run() {
                    // With DisabledParentalGate this action runs at once; with PopupParentalGate
                    // it runs only after the adult's right pick in the popup.
                    parentalGate.runAsParent(new Runnable() {
                        @Override
                        public void run() {
                            // The event is tracked before rate() is called, so it is already
                            // recorded even if rate() does not return normally.
                            trackingService.trackEvent(TrackingEvent.Companion.newBuilder()
                                    .screenViewReference(ScreenName.SORRY.reference())
                                    .action(Action.RATE_US)
                                    .build());
                            rateComponent.rate();
                        }
                    }, ParentalGate.Reason.SHOW_PARENT);
                }
            }, "rate.now")).width(500).height(150f);
        }
        return content;
    }
}
