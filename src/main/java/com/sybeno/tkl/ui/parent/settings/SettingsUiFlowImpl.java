/*
 * Runs the native-language choice on a single chooser screen. A chosen language is stored in the
 * mutable repository. Both a choice and a close end by running onFinished, the only exit this flow
 * provides.
 */
package com.sybeno.tkl.ui.parent.settings;

import com.sybeno.tkl.service.api.domain.Language;
import com.sybeno.tkl.service.api.language.MutableNativeLanguageRepository;
import com.sybeno.tkl.ui.screen.ScreenDisplay;

/**
 * Shows the language chooser and stores the chosen language. The chooser itself is left
 * afterwards, since its texts are in the previous language.
 */
public class SettingsUiFlowImpl implements ChooseNativeLanguageUiFlow {

    private final ChooseNativeLanguageScreenFactory chooseNativeLanguageScreenFactory;
    private final ScreenDisplay screenDisplay;
    private final MutableNativeLanguageRepository mutableNativeLanguageRepository;

    public SettingsUiFlowImpl(ChooseNativeLanguageScreenFactory chooseNativeLanguageScreenFactory, ScreenDisplay screenDisplay,
                              MutableNativeLanguageRepository mutableNativeLanguageRepository) {
        this.chooseNativeLanguageScreenFactory = chooseNativeLanguageScreenFactory;
        this.screenDisplay = screenDisplay;
        this.mutableNativeLanguageRepository = mutableNativeLanguageRepository;
    }

    @Override
    public void start(final Runnable onFinished) {
        screenDisplay.switchToNewScreen(chooseNativeLanguageScreenFactory.create(new ChooseNativeLanguageScreen.Listener() {
            @Override
            public void onLanguageChosen(Language language) {
                // Stored before onFinished runs, so the callback already observes the new
                // language.
                mutableNativeLanguageRepository.set(language);
                onFinished.run();
            }

            @Override
            public void onCloseClicked() {
                // Closing leaves the stored language unchanged.
                onFinished.run();
            }
        }));
    }
}
