/*
 * Main application listener that receives the libgdx lifecycle once startup has wired it. resize,
 * resume, render and pause all go to the ScreenDisplay. dispose closes the display and then runs
 * the ApplicationDisposer. create always throws, so the instance has to be built through its
 * constructor and driven by a listener that never calls create on it; in this document that is the
 * starter, which forwards the other callbacks. The starter calls trackAppDetails once after
 * wiring. It calls onLoadCompleted when loading ends; that method queues the launch operation for
 * the next frame and schedules notifications five seconds later.
 */
package com.sybeno.tkl.ui.application;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.utils.Timer;
import com.sybeno.tkl.service.api.PreferencesRepository;
import com.sybeno.tkl.service.api.dispose.ApplicationDisposer;
import com.sybeno.tkl.service.api.notification.NotificationScheduler;
import com.sybeno.tkl.service.api.payment.PaymentManager;
import com.sybeno.tkl.service.api.tracking.Action;
import com.sybeno.tkl.service.api.tracking.ScreenName;
import com.sybeno.tkl.service.api.tracking.TrackingEvent;
import com.sybeno.tkl.service.api.tracking.TrackingService;
import com.sybeno.tkl.ui.category.CategorySelectionUiFlow;
import com.sybeno.tkl.ui.di.CanMakePayments;
import com.sybeno.tkl.ui.launch.LaunchOperationService;
import com.sybeno.tkl.ui.parent.appstorerate.AppStoreRateScreenFactory;
import com.sybeno.tkl.ui.screen.ScreenDisplay;

public class TeachKidsLanguageApplication implements ApplicationListener {

    private Application application;
    private ApplicationDisposer applicationDisposer;
	private CategorySelectionUiFlow categorySelectionUiFlow;
    private PaymentManager paymentManager;
    private TrackingService trackingService;
    private PreferencesRepository preferencesRepository;
    private ScreenDisplay screenDisplay;
    private CanMakePayments canMakePayments;
	private NotificationScheduler notificationScheduler;
	private AppStoreRateScreenFactory appStoreRateScreenFactory;
    private LaunchOperationService launchOperationService;

    public TeachKidsLanguageApplication(
            Application application,
            ApplicationDisposer applicationDisposer,
            CategorySelectionUiFlow categorySelectionUiFlow,
            PaymentManager paymentManager,
            TrackingService trackingService,
            PreferencesRepository preferencesRepository,
            ScreenDisplay screenDisplay,
            CanMakePayments canMakePayments,
			NotificationScheduler notificationScheduler,
			AppStoreRateScreenFactory appStoreRateScreenFactory,
            LaunchOperationService launchOperationService) {
        this.application = application;
        this.applicationDisposer = applicationDisposer;
		this.categorySelectionUiFlow = categorySelectionUiFlow;
        this.paymentManager = paymentManager;
        this.trackingService = trackingService;
        this.preferencesRepository = preferencesRepository;
        this.screenDisplay = screenDisplay;
        this.canMakePayments = canMakePayments;
		this.notificationScheduler = notificationScheduler;
		this.appStoreRateScreenFactory = appStoreRateScreenFactory;
        this.launchOperationService = launchOperationService;
    }

    @Override
    public void create() {
        // libgdx calls create on the listener it is given. This class therefore only works behind
        // another listener that never forwards create.
        throw new UnsupportedOperationException("Creation is done in 'TeachKidsLanguageStarter'.");
    }

    /**
     * Sends a single APP_STARTED event under the INITIALIZATION screen. The label is built from
     * the current payment, music and purchase state, so the values reflect the moment of the call.
     */
    void trackAppDetails() {
        trackingService.trackEvent(
                TrackingEvent.Companion.newBuilder()
						.screenViewReference(ScreenName.INITIALIZATION.reference())
						.action(Action.APP_STARTED)
                        .label(appTrackingDetailsLabel())
                        .build());
    }

    /**
     * Each pair ends with a comma, including the last. Example: support present, music off and not
     * purchased gives
     * "deviceSupportsPayments=true,backgroundMusicEnabled=false,proEdition=false,".
     */
    private String appTrackingDetailsLabel() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("deviceSupportsPayments=");
        stringBuilder.append(canMakePayments.deviceSupportsPayments());
        stringBuilder.append(",");
        stringBuilder.append("backgroundMusicEnabled=");
        stringBuilder.append(preferencesRepository.isMusicPlaying());
        stringBuilder.append(",");
        stringBuilder.append("proEdition=");
        stringBuilder.append(paymentManager.isPurchased());
        stringBuilder.append(",");
        return stringBuilder.toString();
    }

    @Override
    public void resize(final int width, final int height) {
        screenDisplay.resize(width, height);
    }

    @Override
    public void resume() {
        screenDisplay.resume();
    }

    @Override
    public void render() {
        screenDisplay.render();
    }

    @Override
    public void pause() {
        screenDisplay.pause();
    }

    @Override
    public void dispose() {
        // The screen display is disposed before the application-wide disposer runs. Resources
        // owned by the application disposer therefore stay available while screens release theirs.
        screenDisplay.dispose();
        disposeApplication();
    }

    private void disposeApplication() {
        applicationDisposer.disposeApplication();
    }

    void onLoadCompleted() {
        // postRunnable runs the task on the rendering thread at the start of the next frame.
        // launch therefore happens after this method and the current frame return, not inside the
        // loader callback.
        application.postRunnable(new Runnable() {
            @Override
            public void run() {
                launchOperationService.launch();
            }
        });

        // The libgdx Timer delay is in seconds. Notifications are scheduled about five seconds
        // after loading completes, independent of when launch runs.
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
				notificationScheduler.scheduleNotifications();
            }
        }, 5);
    }
}
