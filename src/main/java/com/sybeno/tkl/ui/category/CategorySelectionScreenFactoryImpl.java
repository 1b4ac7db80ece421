/*
 * Builds CategorySelectionScreen instances from injected services and carries the clouds position
 * from one screen to the next. Each create reads the categories and the native-language bundle as
 * they are at that moment, builds the screen, then initializes it with a CloudsXSavingListener and
 * the remembered lastCloudsX. The CloudsXSavingListener wraps the caller's listener and holds this
 * factory. A later create starts from whatever position was last stored through setLastCloudsX, or
 * from initialCloudsX if nothing has been stored yet.
 */
package com.sybeno.tkl.ui.category;

import com.badlogic.gdx.Application;
import com.sybeno.tkl.service.api.CategoryFinder;
import com.sybeno.tkl.service.api.category.FreeCategoryRepository;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.service.api.payment.PaymentManager;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.category.components.AirplaneFactory;
import com.sybeno.tkl.ui.idle.IdleListenerRegistry;
import com.sybeno.tkl.ui.music.BackgroundMusicPlayer;
import com.sybeno.tkl.ui.parent.menu.AdultsMenuFactory;
import com.sybeno.tkl.ui.parentalgate.ParentalGate;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;

import java.util.List;

import javax.inject.Provider;

/**
 * Builds a new screen each time and starts it at the clouds position the previous screen had when
 * it was left (saved through CloudsXSavingListener).
 */
public class CategorySelectionScreenFactoryImpl implements CategorySelectionScreenFactory {

    private TklBaseScreenConfiguration configuration;
    private Application application;
    private CategoryFinder categoryFinder;
    private BackgroundMusicPlayer backgroundMusicPlayer;
    private ResourceProvider resourceProvider;
    private PaymentManager paymentManager;
    private NativeLanguageRepository nativeLanguageRepository;
    private IdleListenerRegistry idleListenerRegistry;
    private String appLogoResourceName;
    private List<ParentButtonType> parentButtonTypes;
    private AirplaneFactory airplaneFactory;
    private FreeCategoryRepository freeCategoryRepository;
    private ParentalGate parentalGate;
    private Provider<String> applicationName;
    private Provider<String> applicationSlogan;
    private AdultsMenuFactory adultsMenuFactory;
    /**
     * This is the clouds position handed to the next screen. It starts as initialCloudsX and
     * changes only through setLastCloudsX.
     */
    private float lastCloudsX;

    public CategorySelectionScreenFactoryImpl(TklBaseScreenConfiguration configuration, Application application, CategoryFinder categoryFinder,
            BackgroundMusicPlayer backgroundMusicPlayer, ResourceProvider resourceProvider, PaymentManager paymentManager,
            NativeLanguageRepository nativeLanguageRepository, IdleListenerRegistry idleListenerRegistry, String appLogoResourceName,
            List<ParentButtonType> parentButtonTypes, AirplaneFactory airplaneFactory, FreeCategoryRepository freeCategoryRepository,
            ParentalGate parentalGate, Provider<String> applicationName, Provider<String> applicationSlogan,
            AdultsMenuFactory adultsMenuFactory, float initialCloudsX) {
        this.configuration = configuration;
        this.application = application;
        this.categoryFinder = categoryFinder;
        this.backgroundMusicPlayer = backgroundMusicPlayer;
        this.resourceProvider = resourceProvider;
        this.paymentManager = paymentManager;
        this.nativeLanguageRepository = nativeLanguageRepository;
        this.idleListenerRegistry = idleListenerRegistry;
        this.appLogoResourceName = appLogoResourceName;
        this.parentButtonTypes = parentButtonTypes;
        this.airplaneFactory = airplaneFactory;
        this.freeCategoryRepository = freeCategoryRepository;
        this.parentalGate = parentalGate;
        this.applicationName = applicationName;
        this.applicationSlogan = applicationSlogan;
        this.adultsMenuFactory = adultsMenuFactory;
        this.lastCloudsX = initialCloudsX;
    }

    @Override
    public CategorySelectionScreen create(CategorySelectionScreenListener listener) {
        // findAll() and getBundle() run on every call, so each new screen gets the current
        // categories and language. All other dependencies are the same instances for every screen.
        CategorySelectionScreen screen = new CategorySelectionScreen(configuration, application, categoryFinder.findAll(),
                backgroundMusicPlayer, resourceProvider, paymentManager, nativeLanguageRepository.getBundle(),
                idleListenerRegistry, appLogoResourceName, parentButtonTypes, airplaneFactory, freeCategoryRepository,
                parentalGate, applicationName, applicationSlogan, adultsMenuFactory);
        // Initialization is a separate step after construction. The screen receives the saving
        // wrapper rather than the caller's listener, which is how the position gets back to this
        // factory.
        screen.initialize(new CloudsXSavingListener(this, screen, listener), lastCloudsX);
        return screen;
    }

    /**
     * This setter is package-private, so only code in this package, such as the saving listener,
     * can change the position the next create uses.
     */
    void setLastCloudsX(float lastCloudsX) {
        this.lastCloudsX = lastCloudsX;
    }
}
