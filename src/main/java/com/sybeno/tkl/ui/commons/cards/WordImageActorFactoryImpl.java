/*
 * Builds each card with the shared resource provider and calls initialize with the image name
 * before returning it, so callers never receive an uninitialised card.
 */
package com.sybeno.tkl.ui.commons.cards;

import com.sybeno.tkl.ui.assets.ResourceProvider;

public class WordImageActorFactoryImpl implements WordImageActorFactory {
    private final ResourceProvider resourceProvider;

    public WordImageActorFactoryImpl(ResourceProvider resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    @Override
    public WordImageActor create(String imageResourceName) {
        WordImageActor actor = new WordImageActor(resourceProvider);
        // Initialization needs the image name, which the constructor does not take, so it must
        // follow construction.
        actor.initialize(imageResourceName);
        return actor;
    }
}
