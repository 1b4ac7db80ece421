/*
 * Keeps the services every ParentalGatePopup needs and hands them, together with the bundle
 * fetched at that moment, to a new popup on each create. The popup is returned uninitialized;
 * PopupParentalGate initializes it with the action and reason before showing it.
 */
package com.sybeno.tkl.ui.parentalgate;

import com.sybeno.tkl.service.api.CategoryFinder;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.service.api.tracking.TrackingService;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.cards.WordImageActorFactory;
import com.sybeno.tkl.ui.commons.soundplayers.AskForHelpPlayer;

/**
 * The bundle is read on every create, so the popup follows the current native language.
 */
public class ParentalGatePopupFactoryImpl implements ParentalGatePopupFactory {

    private ResourceProvider resourceProvider;
    private NativeLanguageRepository nativeLanguageRepository;
    private TrackingService trackingService;
    private AskForHelpPlayer askForHelpPlayer;
    private CategoryFinder categoryFinder;
    private WordImageActorFactory wordImageActorFactory;

    public ParentalGatePopupFactoryImpl(ResourceProvider resourceProvider, NativeLanguageRepository nativeLanguageRepository,
            TrackingService trackingService, AskForHelpPlayer askForHelpPlayer, CategoryFinder categoryFinder,
            WordImageActorFactory wordImageActorFactory) {
        this.resourceProvider = resourceProvider;
        this.nativeLanguageRepository = nativeLanguageRepository;
        this.trackingService = trackingService;
        this.askForHelpPlayer = askForHelpPlayer;
        this.categoryFinder = categoryFinder;
        this.wordImageActorFactory = wordImageActorFactory;
    }

    @Override
    public ParentalGatePopup create() {
        // All popups share the same ResourceProvider, tracking service, sound player, category
        // finder and image factory; only the bundle can differ between calls.
        return new ParentalGatePopup(resourceProvider, nativeLanguageRepository.getBundle(), trackingService,
                askForHelpPlayer, categoryFinder, wordImageActorFactory);
    }
}
