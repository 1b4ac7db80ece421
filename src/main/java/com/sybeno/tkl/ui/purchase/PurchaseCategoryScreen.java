/*
 * Adult-facing screen that offers paid categories for purchase and reacts to callbacks from a
 * PurchaseAndRestoreController. initialize must run before the screen is shown: it creates the
 * controller with this screen as its view and builds the tracking reference that onShow, hide and
 * every tracked event use. load loads the small term atlas for the overview, the parental gate
 * resources and the list of non-free categories, and onInitializeAdultScreen then adds either
 * overview or intro content to the stage. onShow starts the controller and hide stops it, while
 * the purchase and restore callbacks toggle continuous rendering, the activity indicator, button
 * state and error text on that content.
 */
package com.sybeno.tkl.ui.purchase;

import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.utils.I18NBundle;
import com.sybeno.tkl.service.api.category.FreeCategoryRepository;
import com.sybeno.tkl.service.api.domain.Category;
import com.sybeno.tkl.service.api.tracking.Action;
import com.sybeno.tkl.service.api.tracking.ScreenName;
import com.sybeno.tkl.service.api.tracking.ScreenViewReference;
import com.sybeno.tkl.service.api.tracking.TrackingEvent;
import com.sybeno.tkl.ui.commons.indicators.ActivityIndicator;
import com.sybeno.tkl.ui.commons.soundplayers.AskForHelpPlayer;
import com.sybeno.tkl.ui.di.CanMakePayments;
import com.sybeno.tkl.ui.parent.base.AbstractAdultScreen;
import com.sybeno.tkl.ui.parent.menu.AdultsMenuFactory;
import com.sybeno.tkl.ui.parentalgate.ParentalGate;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;

import java.util.ArrayList;
import java.util.List;

public class PurchaseCategoryScreen extends AbstractAdultScreen implements PurchaseView {

    /**
     * Holds only the categories that freeCategoryRepository reports as not free. The content
     * receives this same list object through its parameters, so it sees the entries that load
     * adds.
     */
    private final List<Category> paidCategories = new ArrayList<Category>();
    private PurchaseCategoryViewListener listener;
    /**
     * Selects overview content when true and intro content when false. It also decides whether the
     * atlas loads and whether the screen sound plays.
     */
    private boolean showOverview;
    /**
     * Set in onInitializeAdultScreen and used by every callback below, so it must exist before the
     * controller reports anything.
     */
    private PurchaseContent purchaseContent;
    private PurchaseAndRestoreController purchaseAndRestoreController;
    private List<Category> allCategories;
    private Graphics graphics;
    private ActivityIndicator activityIndicator;
    private CanMakePayments canMakePayments;
    private PurchaseOverviewContentFactory purchaseOverviewContentFactory;
    private PurchaseIntroContentFactory purchaseIntroContentFactory;
    private PurchaseAndRestoreControllerFactory purchaseAndRestoreControllerFactory;
    private ScreenViewReference screenViewReference;
    private FreeCategoryRepository freeCategoryRepository;
    private AskForHelpPlayer askForHelpPlayer;
    private Category optionalCategory;
    /**
     * Last price passed to setPaymentInformation. It is sent as the label of a successful purchase
     * event and is null if no price arrived.
     */
    private String currencySymbolAndPrice;
    private ParentalGate parentalGate;

    public PurchaseCategoryScreen(TklBaseScreenConfiguration screenConfiguration,
                                  I18NBundle bundle, boolean mustShowAdultsMenu,
                                  AdultsMenuFactory adultsMenuFactory,
                                  List<Category> allCategories,
                                  Graphics graphics,
                                  ActivityIndicator activityIndicator,
                                  CanMakePayments canMakePayments,
                                  PurchaseOverviewContentFactory purchaseOverviewContentFactory,
                                  PurchaseIntroContentFactory purchaseIntroContentFactory,
                                  PurchaseAndRestoreControllerFactory purchaseAndRestoreControllerFactory,
                                  FreeCategoryRepository freeCategoryRepository,
                                  AskForHelpPlayer askForHelpPlayer,
                                  ParentalGate parentalGate) {
        super(screenConfiguration, bundle, mustShowAdultsMenu, adultsMenuFactory);
        this.allCategories = allCategories;
        this.graphics = graphics;
        this.activityIndicator = activityIndicator;
        this.canMakePayments = canMakePayments;
        this.purchaseOverviewContentFactory = purchaseOverviewContentFactory;
        this.purchaseIntroContentFactory = purchaseIntroContentFactory;
        this.purchaseAndRestoreControllerFactory = purchaseAndRestoreControllerFactory;
        this.freeCategoryRepository = freeCategoryRepository;
        this.askForHelpPlayer = askForHelpPlayer;
        this.parentalGate = parentalGate;
    }

    public void initialize(PurchaseCategoryViewListener listener, Category optionalCategory, String recipientQualifier, boolean showOverview) {
        this.showOverview = showOverview;
        // The controller gets this screen as its view, so its callbacks come back to the methods
        // below.
        purchaseAndRestoreController = purchaseAndRestoreControllerFactory.create(this);
        screenViewReference = ScreenName.PURCHASE.reference(recipientQualifier);

        this.listener = listener;
        this.optionalCategory = optionalCategory;
    }

    @Override
    protected ScreenViewReference trackingScreenReference() {
        return screenViewReference;
    }

    @Override
    public void load() {
        super.load();

        if (showOverview) {
            // The small term atlas is loaded only for the overview content.
            loadAtlas("terms-small.atlas");
        }

        parentalGate.loadResources();
        loadPaidCategories();
    }

    @Override
    public void unload() {
        parentalGate.unloadResources();
        super.unload();
    }

    @Override
    protected void onInitializeAdultScreen() {
        if (showOverview) {
            // Both branches build from the same parameters; only the content type differs.
            PurchaseOverviewContent content = purchaseOverviewContentFactory.create(createPurchaseContentParameters());
            purchaseContent = content;
            stage().addActor(content);
        } else {
            PurchaseIntroContent content = purchaseIntroContentFactory.create(createPurchaseContentParameters());
            purchaseContent = content;
            stage().addActor(content);
        }
    }

    private PurchaseContentParameters createPurchaseContentParameters() {
        return PurchaseContentParameters.newBuilder()
                .resourceProvider(getResourceProvider())
                .worldWidth(worldWidth())
                .worldHeight(worldHeight())
                .listener(listener)
                .paidCategories(paidCategories)
                .numberOfPreviewImages(3)
                .bundle(bundle)
                .purchaseAndRestoreController(purchaseAndRestoreController)
                .optionalCategory(optionalCategory)
                .build();
    }

    /**
     * Refreshes the payment availability shown by the content, adding errors if needed,
     * and resets the button enabledness.
     */
    @Override
    public void refreshPaymentAvailability() {
        // The error text is refreshed first, then the buttons are reset.
        purchaseContent.refreshPaymentAvailability();
        purchaseContent.resetButtonEnabledness();
    }

    /**
     * Passes the localized price info on to the content so it can adjust the buttons.
     */
    @Override
    public void setPaymentInformation(String currencySymbolAndPrice) {
        this.currencySymbolAndPrice = currencySymbolAndPrice;
        purchaseContent.setPaymentInformation(currencySymbolAndPrice);
    }

    @Override
    public void onPurchasePrepare() {
        trackEventAction(Action.PURCHASE_CLICK);
        // Continuous rendering is off while the purchase runs, and resetUi or hide turns it back
        // on.
        graphics.setContinuousRendering(false);
    }

    @Override
    public void onPurchaseStart() {
        purchaseContent.disableButtons();
        activityIndicator.show();
    }

    @Override
    public void onPurchaseSuccess() {
        resetUi();
        // The label is the stored price, so the event records the price that was shown.
        trackEventAction(Action.PURCHASE_SUCCESS, currencySymbolAndPrice);
        handlePurchased();
    }

    @Override
    public void onPurchaseCancelled() {
        // Cancel and error share the same UI reset and error message; only cancel is tracked.
        resetUiPaymentErrorOrCanceled();
        trackEventAction(Action.PURCHASE_CANCELLED);
    }

    @Override
    public void onPurchaseError(Throwable ignore) {
        // The throwable is not used, and no event is tracked for a purchase error.
        resetUiPaymentErrorOrCanceled();
    }

    @Override
    public void onRestorePrepare() {
        trackEventAction(Action.RESTORE_PURCHASES_CLICK);
        purchaseContent.disableButtons();
        activityIndicator.show();
    }

    @Override
    public void onRestoreSuccess() {
        resetUi();
        // The restore button stays disabled after a successful restore.
        purchaseContent.disableRestoreButton();
        trackEventAction(Action.RESTORE_SUCCESS);
        handlePurchased();
    }

    @Override
    public void onRestoreInvalidProduct(String invalidProductId) {
        resetUi();
        purchaseContent.disableRestoreButton();
        purchaseContent.showError(bundle.get("purchase.subscriptionNotPurchased"), false);
        trackEventAction(Action.RESTORE_INVALID_PRODUCT, invalidProductId);
    }

    @Override
    public void onRestoreError(Throwable t) {
        resetUi();
        // Unlike the invalid-product case, the restore button is enabled again after an error.
        purchaseContent.enableRestoreButton();
        purchaseContent.showError(bundle.get("purchase.subscriptionUnableToRestore"), false);
    }

    private void handlePurchased() {
        // Calls the base hide directly, so the override below, which stops the controller, does
        // not run on this path. resetUi has already restored continuous rendering by this point.
        super.hide();
        listener.onPurchased();
    }

    private void resetUi() {
        // Undoes what onPurchasePrepare and the start callbacks changed: rendering, the indicator
        // and the button state.
        graphics.setContinuousRendering(true);

        activityIndicator.hide();
        purchaseContent.resetButtonEnabledness();
    }

    private void resetUiPaymentErrorOrCanceled() {
        resetUi();
        // Passes true as the second argument, where both restore errors pass false.
        purchaseContent.showError(bundle.format("purchase.subscriptionUnableToPurchase"), true);
    }

    private void trackEventAction(Action action) {
        // A null label means the event carries no label.
        trackEventAction(action, null);
    }

    private void trackEventAction(Action action, String label) {
        trackingService().trackEvent(TrackingEvent.Companion.newBuilder()
                .screenViewReference(screenViewReference)
                .action(action)
                .label(label)
                .build());
    }

    @Override
    protected void onCloseButtonClicked() {
        listener.onCloseScreen();
    }

    @Override
    public void hide() {
        super.hide();
        // Restores continuous rendering even if a purchase was in progress, then stops the
        // controller that onShow started.
        graphics.setContinuousRendering(true);
        purchaseAndRestoreController.stop();
    }

    @Override
    protected void onShow() {
        if (showOverview == false) {
            // The help sound plays only for the intro content.
            playScreenSound();
        }

        // The controller starts on every show and is stopped in hide.
        purchaseAndRestoreController.start();
        purchaseContent.resetButtonEnabledness();

        trackingService().trackScreenView(screenViewReference);
        trackPurchaseUnavailable();
    }

    private void playScreenSound() {
        askForHelpPlayer.play();
    }

    private void loadPaidCategories() {
        for (Category category : allCategories) {
            // Appends to the list rather than replacing it, keeping each category that is not
            // free.
            if (!freeCategoryRepository.isFree(category)) {
                paidCategories.add(category);
            }
        }
    }

    private void trackPurchaseUnavailable() {
        // Tracks unavailability only when the device reports no payment support, not when the
        // price is missing.
        if (!canMakePayments.deviceSupportsPayments()) {
            trackEventAction(Action.PURCHASE_UNAVAILABLE);
        }
    }

    @Override
    protected boolean showAdultsMenu() {
        // Returns false whatever mustShowAdultsMenu value was passed to the constructor.
        return false;
    }
}
