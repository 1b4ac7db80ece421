/*
 * Builds card-and-text containers. All of them share one sequential sound player, tracking
 * service, resource provider and article finder. Each call makes a new container and initialises
 * it with the given screen view reference before returning it. So callers always get a ready
 * container, and sounds queued by any of the containers go through the same queue.
 */
package com.sybeno.tkl.ui.commons.popups.components;

import com.sybeno.tkl.service.api.language.ArticleFinder;
import com.sybeno.tkl.service.api.tracking.ScreenViewReference;
import com.sybeno.tkl.service.api.tracking.TrackingService;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.soundplayers.SequentialSoundPlayer;

public class CardAndTextContainerFactoryImpl implements CardAndTextContainerFactory {
    /**
     * This player is shared by every container made here. A clear() call from one container
     * therefore also drops sounds that another container has queued.
     */
    private final SequentialSoundPlayer soundPlayer;
    private final TrackingService trackingService;
    private final ResourceProvider resourceProvider;
    private final ArticleFinder articleFinder;

    public CardAndTextContainerFactoryImpl(SequentialSoundPlayer soundPlayer, TrackingService trackingService, ResourceProvider resourceProvider, ArticleFinder articleFinder) {
        this.soundPlayer = soundPlayer;
        this.trackingService = trackingService;
        this.resourceProvider = resourceProvider;
        this.articleFinder = articleFinder;
    }

    @Override
    public CardAndTextContainer create(ScreenViewReference screenViewReference) {
        CardAndTextContainer container = new CardAndTextContainer(soundPlayer, trackingService, resourceProvider, articleFinder);
        // The screen view reference is passed in only here, after construction, so a single
        // factory can serve many screens.
        container.initialize(screenViewReference);
        return container;
    }
}
