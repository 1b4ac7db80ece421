/*
 * Holds everything a rating screen needs except its listener and mode, and builds a fresh screen
 * per call. mustShowAdultsMenu is fixed here, so every screen from one factory shows the adults
 * menu, or none does. The text bundle is read from the native language repository at each
 * creation, not kept. Store name, rate component and gate are the same instances for every screen
 * made.
 */
package com.sybeno.tkl.ui.parent.appstorerate;

import com.sybeno.tkl.service.api.RateComponent;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.ui.commons.ButtonFactory;
import com.sybeno.tkl.ui.commons.LabelFactory;
import com.sybeno.tkl.ui.parent.menu.AdultsMenuFactory;
import com.sybeno.tkl.ui.parentalgate.ParentalGate;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;

public class AppStoreRateScreenFactoryImpl implements AppStoreRateScreenFactory {

    private final TklBaseScreenConfiguration tklBaseScreenConfiguration;
    private final NativeLanguageRepository nativeLanguageRepository;
    /**
     * Applies to every screen this factory makes; the mode does not change it.
     */
    private final boolean mustShowAdultsMenu;
    private final AdultsMenuFactory adultsMenuFactory;
    private final ButtonFactory buttonFactory;
    private final LabelFactory labelFactory;
    private final RateComponent rateComponent;
    private final String appStoreName;
    private final ParentalGate parentalGate;

    public AppStoreRateScreenFactoryImpl(TklBaseScreenConfiguration tklBaseScreenConfiguration, NativeLanguageRepository nativeLanguageRepository,
                                         boolean mustShowAdultsMenu, AdultsMenuFactory adultsMenuFactory, ButtonFactory buttonFactory,
                                         LabelFactory labelFactory, RateComponent rateComponent, String appStoreName, ParentalGate parentalGate) {
        this.tklBaseScreenConfiguration = tklBaseScreenConfiguration;
        this.nativeLanguageRepository = nativeLanguageRepository;
        this.mustShowAdultsMenu = mustShowAdultsMenu;
        this.adultsMenuFactory = adultsMenuFactory;
        this.buttonFactory = buttonFactory;
        this.labelFactory = labelFactory;
        this.rateComponent = rateComponent;
        this.appStoreName = appStoreName;
        this.parentalGate = parentalGate;
    }

    @Override
    public AppStoreRateScreen create(AppStoreRateScreen.Listener listener, AppStoreRateScreenMode mode) {
        // Only the listener and mode vary between calls.
        return new AppStoreRateScreen(tklBaseScreenConfiguration, nativeLanguageRepository.getBundle(), mustShowAdultsMenu, adultsMenuFactory,
                buttonFactory, labelFactory, rateComponent, appStoreName, parentalGate, listener, mode);
    }
}
