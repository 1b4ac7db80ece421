/*
 * Bundles the collaborators a content screen needs, so screen constructors and factories pass one
 * object instead of ten. It only stores and returns what it was given: every field is final, set
 * once in the constructor with no checks, so a null passed in comes back out of its getter.
 * Factories keep one instance and hand it to every screen they make, so those screens share the
 * viewport, sprite batch, input multiplexer, popup stack and resource manager.
 */
package com.sybeno.tkl.ui.screen;

import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.sybeno.tkl.service.api.tracking.TrackingService;
import com.sybeno.tkl.standard.library.Holder;
import com.sybeno.tkl.ui.applink.BackLinkInfo;
import com.sybeno.tkl.ui.assets.ResourceManager;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.LabelFactory;
import com.sybeno.tkl.ui.commons.popups.PopupStack;
import com.sybeno.tkl.ui.parentalgate.ParentalGate;

/**
 * The collaborators every content screen shares, handed to TklBaseScreen in one piece.
 */
public class TklBaseScreenConfiguration {

    private final Viewport contentViewport;
    private final TrackingService trackingService;
    /**
     * Passed to each screen's Stage as its batch, so the stage and that screen's background pass
     * draw through the same batch.
     */
    private final SpriteBatch spriteBatch;
    private final PopupStack popupStack;
    /**
     * Used by TklBaseScreen's load helpers, whose returned names unload passes back to it.
     */
    private final ResourceManager resourceManager;
    private final ResourceProvider resourceProvider;
    /**
     * TklBaseScreen adds its stage to this multiplexer on show and clears it on hide.
     */
    private final InputMultiplexer input;
    private final LabelFactory labelFactory;
    private final Holder<BackLinkInfo> backLinkInfo;
    private final ParentalGate parentalGate;

    public TklBaseScreenConfiguration(Viewport contentViewport, TrackingService trackingService, SpriteBatch spriteBatch,
                                      PopupStack popupStack, ResourceManager resourceManager, ResourceProvider resourceProvider,
                                      InputMultiplexer input, LabelFactory labelFactory, Holder<BackLinkInfo> backLinkInfo,
                                      ParentalGate parentalGate) {
        this.contentViewport = contentViewport;
        this.trackingService = trackingService;
        this.spriteBatch = spriteBatch;
        this.popupStack = popupStack;
        this.resourceManager = resourceManager;
        this.resourceProvider = resourceProvider;
        this.input = input;
        this.labelFactory = labelFactory;
        this.backLinkInfo = backLinkInfo;
        this.parentalGate = parentalGate;
    }

    public Viewport getContentViewport() {
        return contentViewport;
    }

    public TrackingService getTrackingService() {
        return trackingService;
    }

    public SpriteBatch getSpriteBatch() {
        return spriteBatch;
    }

    public PopupStack getPopupStack() {
        return popupStack;
    }

    public ResourceManager getResourceManager() {
        return resourceManager;
    }

    public ResourceProvider getResourceProvider() {
        return resourceProvider;
    }

    public InputMultiplexer getInput() {
        return input;
    }

    public LabelFactory getLabelFactory() {
        return labelFactory;
    }

    public Holder<BackLinkInfo> getBackLinkInfo() {
        return backLinkInfo;
    }

    public ParentalGate getParentalGate() {
        return parentalGate;
    }
}
