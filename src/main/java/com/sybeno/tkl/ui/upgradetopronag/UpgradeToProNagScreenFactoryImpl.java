/*
 * Creates each nag screen from the services it was built with, the native-language bundle as it is
 * at that call, and the mode read from the preferences. The listener is bound through initialize
 * before the screen is returned, so callers always get a screen ready to report choices. Every
 * screen gets the same screen-closer holder and clock.
 */
package com.sybeno.tkl.ui.upgradetopronag;

import com.sybeno.tkl.service.api.CategoryFinder;
import com.sybeno.tkl.service.api.PreferencesRepository;
import com.sybeno.tkl.service.api.category.FreeCategoryRepository;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.standard.library.UpdatableHolder;
import com.sybeno.tkl.standard.library.time.Clock;
import com.sybeno.tkl.ui.commons.ButtonFactory;
import com.sybeno.tkl.ui.commons.LabelFactory;
import com.sybeno.tkl.ui.parent.menu.AdultsMenuFactory;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;

/**
 * Builds a new nag screen for every call. The mode is chosen once per install and kept in the
 * preferences.
 */
public class UpgradeToProNagScreenFactoryImpl implements UpgradeToProNagScreenFactory {

    private TklBaseScreenConfiguration configuration;
    private NativeLanguageRepository nativeLanguageRepository;
    private boolean mustShowAdultsMenu;
    private AdultsMenuFactory adultsMenuFactory;
    private LabelFactory labelFactory;
    private ButtonFactory buttonFactory;
    private CategoryFinder categoryFinder;
    private FreeCategoryRepository freeCategoryRepository;
    private PreferencesRepository preferencesRepository;
    /**
     * One holder for all screens made here, so each shown screen swaps the same app-wide closer.
     */
    private UpdatableHolder<Runnable> screenCloserHolder;
    private Clock clock;

    public UpgradeToProNagScreenFactoryImpl(TklBaseScreenConfiguration configuration, NativeLanguageRepository nativeLanguageRepository,
            boolean mustShowAdultsMenu, AdultsMenuFactory adultsMenuFactory, LabelFactory labelFactory, ButtonFactory buttonFactory,
            CategoryFinder categoryFinder, FreeCategoryRepository freeCategoryRepository, PreferencesRepository preferencesRepository,
            UpdatableHolder<Runnable> screenCloserHolder, Clock clock) {
        this.configuration = configuration;
        this.nativeLanguageRepository = nativeLanguageRepository;
        this.mustShowAdultsMenu = mustShowAdultsMenu;
        this.adultsMenuFactory = adultsMenuFactory;
        this.labelFactory = labelFactory;
        this.buttonFactory = buttonFactory;
        this.categoryFinder = categoryFinder;
        this.freeCategoryRepository = freeCategoryRepository;
        this.preferencesRepository = preferencesRepository;
        this.screenCloserHolder = screenCloserHolder;
        this.clock = clock;
    }

    @Override
    public UpgradeToProNagScreen create(UpgradeToProNagScreenListener listener) {
        // The bundle and mode are looked up on every call rather than kept, so a changed native
        // language or stored mode shows in the next screen.
        UpgradeToProNagScreen screen = new UpgradeToProNagScreen(configuration, nativeLanguageRepository.getBundle(), mustShowAdultsMenu,
                adultsMenuFactory, labelFactory, buttonFactory, categoryFinder, freeCategoryRepository, screenCloserHolder, clock, mode());
        screen.initialize(listener);
        return screen;
    }

    /**
     * A missing or unknown stored mode is replaced by the only mode there is, and stored.
     */
    private UpgradeToProNagMode mode() {
        // Matched by exact, case-sensitive enum name; a null stored value matches nothing, because
        // equals returns false for null.
        String storedMode = preferencesRepository.getUpgradeToProNagMode();
        for (UpgradeToProNagMode mode : UpgradeToProNagMode.values()) {
            if (mode.name().equals(storedMode))
                return mode;
        }
        // Example: a stored "OLD" or no stored value finds no match, so this mode is written back
        // and the next call finds it on the first pass.
        UpgradeToProNagMode mode = UpgradeToProNagMode.USER_HAS_TO_WAIT_FOR_5_SECONDS;
        preferencesRepository.setUpgradeToProNagMode(mode.name());
        return mode;
    }
}
