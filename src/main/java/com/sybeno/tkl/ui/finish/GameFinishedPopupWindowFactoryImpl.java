/*
 * Builds finish popups from shared dependencies: resources, the sentence player, tracking, the
 * input multiplexer and the balloon effect factory. On each call, the native language bundle is
 * read from the repository when the window is constructed. The window is then initialised with the
 * score, the category, the test-results flag and the listener. The result is a new window that is
 * ready to be shown, for example through FixedJavaGameFinishWorkflow, which puts it on the popup
 * stack.
 */
package com.sybeno.tkl.ui.finish;

import com.badlogic.gdx.InputMultiplexer;
import com.sybeno.tkl.service.api.domain.Category;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.service.api.tracking.TrackingService;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.effects.BalloonOverlayEffectFactory;
import com.sybeno.tkl.ui.commons.soundplayers.SentenceSoundPlayer;

public class GameFinishedPopupWindowFactoryImpl implements GameFinishedPopupWindowFactory {
    private final ResourceProvider resourceProvider;
    private final SentenceSoundPlayer sentenceSoundPlayer;
    private final TrackingService trackingService;
    private final NativeLanguageRepository nativeLanguageRepository;
    private final InputMultiplexer input;
    private final BalloonOverlayEffectFactory balloonOverlayEffectFactory;

    public GameFinishedPopupWindowFactoryImpl(ResourceProvider resourceProvider, SentenceSoundPlayer sentenceSoundPlayer, TrackingService trackingService, NativeLanguageRepository nativeLanguageRepository, InputMultiplexer input, BalloonOverlayEffectFactory balloonOverlayEffectFactory) {
        this.resourceProvider = resourceProvider;
        this.sentenceSoundPlayer = sentenceSoundPlayer;
        this.trackingService = trackingService;
        this.nativeLanguageRepository = nativeLanguageRepository;
        this.input = input;
        this.balloonOverlayEffectFactory = balloonOverlayEffectFactory;
    }

    @Override
    public GameFinishedPopupWindow create(Score score, Category category, boolean mustShowTestResultsButton, GameFinishedFlowEventListener listener) {
        // getBundle() is called on every create, so each popup uses the bundle of the native
        // language that is current at that moment.
        GameFinishedPopupWindow window = new GameFinishedPopupWindow(resourceProvider, sentenceSoundPlayer, trackingService,
                nativeLanguageRepository.getBundle(), input, balloonOverlayEffectFactory);
        // The game values are set after construction and before the window is returned, so a
        // caller never gets a window without them.
        window.initialize(score, category, mustShowTestResultsButton, listener);
        return window;
    }
}
