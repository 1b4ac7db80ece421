/*
 * Builds a match popup from three shared dependencies: the resource provider, the tracking service
 * and the factory for card-and-text containers. Each call makes a new popup and initialises it
 * with the screen view reference and listener before returning it. The caller only has to set the
 * pair and show it, for example through a popup stack.
 */
package com.sybeno.tkl.ui.commons.popups;

import com.sybeno.tkl.service.api.tracking.ScreenViewReference;
import com.sybeno.tkl.service.api.tracking.TrackingService;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.popups.components.CardAndTextContainerFactory;

public class MatchPopupFactoryImpl implements MatchPopupFactory {
    private final ResourceProvider resourceProvider;
    private final TrackingService trackingService;
    private final CardAndTextContainerFactory cardAndTextContainerFactory;

    public MatchPopupFactoryImpl(ResourceProvider resourceProvider, TrackingService trackingService, CardAndTextContainerFactory cardAndTextContainerFactory) {
        this.resourceProvider = resourceProvider;
        this.trackingService = trackingService;
        this.cardAndTextContainerFactory = cardAndTextContainerFactory;
    }

    @Override
    public MatchPopup create(ScreenViewReference screenViewReference, MatchPopup.Listener listener) {
        // Construction and initialize are two separate steps, so a popup obtained here is always
        // initialised before any caller can see it.
        MatchPopup popup = new MatchPopup(resourceProvider, trackingService, cardAndTextContainerFactory);
        popup.initialize(screenViewReference, listener);
        return popup;
    }
}
