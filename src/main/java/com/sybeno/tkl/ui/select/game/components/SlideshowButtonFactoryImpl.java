/*
 * Unlike the other miniature factories, this one calls no initialize step. The new button only
 * receives the shared resource provider, and the caller sets its picture afterwards.
 */
package com.sybeno.tkl.ui.select.game.components;

import com.sybeno.tkl.ui.assets.ResourceProvider;

public class SlideshowButtonFactoryImpl implements SlideshowButtonFactory {
    private final ResourceProvider resourceProvider;

    public SlideshowButtonFactoryImpl(ResourceProvider resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    @Override
    public SlideshowButton create() {
        return new SlideshowButton(resourceProvider);
    }
}
