/*
 * Builds native-language chooser screens, computing the rows on each create call from all Language
 * values. Only languages whose interface translation is complete become rows. Each row gets its
 * own name from LanguageNameInItsOwnLanguage and an isDefault flag when its code equals the
 * injected language string. The bundle and current language are also read at create time.
 */
package com.sybeno.tkl.ui.parent.settings;

import com.sybeno.tkl.service.api.domain.Language;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.ui.commons.ButtonFactory;
import com.sybeno.tkl.ui.commons.LabelFactory;
import com.sybeno.tkl.ui.parent.menu.AdultsMenuFactory;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChooseNativeLanguageScreenFactoryImpl implements ChooseNativeLanguageScreenFactory {

    private final TklBaseScreenConfiguration tklBaseScreenConfiguration;
    private final NativeLanguageRepository nativeLanguageRepository;
    private final boolean mustShowAdultsMenu;
    private final AdultsMenuFactory adultsMenuFactory;
    private final LabelFactory labelFactory;
    /**
     * Compared with Language.getCode() using equals(), so it must use the same code format. For
     * example, "nl" marks only the language whose code is "nl" as default.
     */
    private final String language;
    private final LanguageNameInItsOwnLanguage languageNameInItsOwnLanguage;

    public ChooseNativeLanguageScreenFactoryImpl(TklBaseScreenConfiguration tklBaseScreenConfiguration, NativeLanguageRepository nativeLanguageRepository,
                                                 boolean mustShowAdultsMenu, AdultsMenuFactory adultsMenuFactory, ButtonFactory buttonFactory,
                                                 LabelFactory labelFactory, String language, LanguageNameInItsOwnLanguage languageNameInItsOwnLanguage) {
        this.tklBaseScreenConfiguration = tklBaseScreenConfiguration;
        this.nativeLanguageRepository = nativeLanguageRepository;
        this.mustShowAdultsMenu = mustShowAdultsMenu;
        this.adultsMenuFactory = adultsMenuFactory;
        this.labelFactory = labelFactory;
        this.language = language;
        this.languageNameInItsOwnLanguage = languageNameInItsOwnLanguage;
    }

    @Override
    public ChooseNativeLanguageScreen create(ChooseNativeLanguageScreen.Listener listener) {
        return new ChooseNativeLanguageScreen(tklBaseScreenConfiguration, nativeLanguageRepository.getBundle(), mustShowAdultsMenu, adultsMenuFactory,
                labelFactory, createLanguageViewModels(), nativeLanguageRepository.get(), listener);
    }

    /**
     * The languages with a complete interface translation, the device language first.
     */
    private List<LanguageViewModel> createLanguageViewModels() {
        List<LanguageViewModel> viewModels = new ArrayList<LanguageViewModel>();
        for (Language candidate : Language.values()) {
            if (candidate.isUserInterfaceTranslationComplete()) {
                // languageNameInItsOwnLanguage.get() creates a bundle per language, so each create
                // call reads one bundle for every complete translation.
                viewModels.add(new LanguageViewModel(candidate, candidate.getCode().equals(language), languageNameInItsOwnLanguage.get(candidate)));
            }
        }
        // Sorted after all rows are built, using IsDefaultAndNameInItsOwnLanguageComparator on the
        // rows' isDefault flag and own name; the screen shows rows in the resulting order.
        Collections.sort(viewModels, new IsDefaultAndNameInItsOwnLanguageComparator());
        return viewModels;
    }
}
