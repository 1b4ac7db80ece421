/*
 * Holds every collaborator the purchase screen needs and passes them unchanged to a new
 * PurchaseCategoryScreen on each create. Two values are looked up on every call: the bundle from
 * NativeLanguageRepository and the full list of categories from CategoryFinder. The screen is then
 * initialized with the caller's listener, optional category, tracking qualifier and overview flag
 * before it is returned.
 */
package com.sybeno.tkl.ui.purchase;

import com.badlogic.gdx.Graphics;
import com.sybeno.tkl.service.api.CategoryFinder;
import com.sybeno.tkl.service.api.category.FreeCategoryRepository;
import com.sybeno.tkl.service.api.domain.Category;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.ui.commons.indicators.ActivityIndicator;
import com.sybeno.tkl.ui.commons.soundplayers.AskForHelpPlayer;
import com.sybeno.tkl.ui.di.CanMakePayments;
import com.sybeno.tkl.ui.parent.menu.AdultsMenuFactory;
import com.sybeno.tkl.ui.parentalgate.ParentalGate;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;

/**
 * Builds a new purchase screen for every call, in the current native language.
 */
public class PurchaseCategoryScreenFactoryImpl implements PurchaseCategoryScreenFactory {

    private TklBaseScreenConfiguration configuration;
    private NativeLanguageRepository nativeLanguageRepository;
    /**
     * Fixed for the factory's lifetime, so every screen it builds gets the same choice about the
     * adults menu.
     */
    private boolean mustShowAdultsMenu;
    private AdultsMenuFactory adultsMenuFactory;
    private CategoryFinder categoryFinder;
    private Graphics graphics;
    private ActivityIndicator activityIndicator;
    private CanMakePayments canMakePayments;
    /**
     * Both content factories go to every screen; showOverview, passed in initialize, decides which
     * variant is wanted.
     */
    private PurchaseOverviewContentFactory purchaseOverviewContentFactory;
    private PurchaseIntroContentFactory purchaseIntroContentFactory;
    private PurchaseAndRestoreControllerFactory purchaseAndRestoreControllerFactory;
    private FreeCategoryRepository freeCategoryRepository;
    private AskForHelpPlayer askForHelpPlayer;
    /**
     * The same gate instance goes to every screen built here.
     */
    private ParentalGate parentalGate;

    public PurchaseCategoryScreenFactoryImpl(TklBaseScreenConfiguration configuration, NativeLanguageRepository nativeLanguageRepository,
            boolean mustShowAdultsMenu, AdultsMenuFactory adultsMenuFactory, CategoryFinder categoryFinder, Graphics graphics,
            ActivityIndicator activityIndicator, CanMakePayments canMakePayments, PurchaseOverviewContentFactory purchaseOverviewContentFactory,
            PurchaseIntroContentFactory purchaseIntroContentFactory, PurchaseAndRestoreControllerFactory purchaseAndRestoreControllerFactory,
            FreeCategoryRepository freeCategoryRepository, AskForHelpPlayer askForHelpPlayer, ParentalGate parentalGate) {
        this.configuration = configuration;
        this.nativeLanguageRepository = nativeLanguageRepository;
        this.mustShowAdultsMenu = mustShowAdultsMenu;
        this.adultsMenuFactory = adultsMenuFactory;
        this.categoryFinder = categoryFinder;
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

    @Override
    public PurchaseCategoryScreen create(PurchaseCategoryViewListener listener, Category optionalCategory, String recipientQualifier, boolean showOverview) {
        // findAll() runs on each create, so each screen gets the category list as it stands when
        // the screen is built.
        PurchaseCategoryScreen screen = new PurchaseCategoryScreen(configuration, nativeLanguageRepository.getBundle(), mustShowAdultsMenu,
                adultsMenuFactory, categoryFinder.findAll(), graphics, activityIndicator, canMakePayments, purchaseOverviewContentFactory,
                purchaseIntroContentFactory, purchaseAndRestoreControllerFactory, freeCategoryRepository, askForHelpPlayer, parentalGate);
        // Construction and initialization are separate steps; create does both in order, so
        // callers never get a screen without its listener or parameters. A null optionalCategory
        // is passed through as is.
        screen.initialize(listener, optionalCategory, recipientQualifier, showOverview);
        return screen;
    }
}
