/*
 * Both public methods delegate to createButton, which looks up the text in the current bundle,
 * takes the named style from the resource provider and wraps the given action in a click listener.
 * Every button puts its icon on the left at size 32.
 */
package com.sybeno.tkl.ui.commons;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.ui.assets.ResourceProvider;

/**
 * Builds IconTextButtons with the tkl-ui styles "button-primary" and "button-secondary", and the
 * text of bundle key "button." + textKey.
 */
public class LibGdxButtonFactory implements ButtonFactory {

    private static final String PRIMARY_STYLE = "tkl-ui/button-primary";
    private static final String SECONDARY_STYLE = "tkl-ui/button-secondary";
    private static final String KEY_PREFIX = "button.";
    private static final float ICON_SIZE = 32f;

    private final NativeLanguageRepository nativeLanguageRepository;
    private final ResourceProvider resourceProvider;

    public LibGdxButtonFactory(NativeLanguageRepository nativeLanguageRepository, ResourceProvider resourceProvider) {
        this.nativeLanguageRepository = nativeLanguageRepository;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public IconTextButton createPrimaryButton(Runnable onClick, String textKey) {
        return createButton(onClick, textKey, PRIMARY_STYLE);
    }

    @Override
    public IconTextButton createSecondaryButton(Runnable onClick, String textKey) {
        return createButton(onClick, textKey, SECONDARY_STYLE);
    }

    private IconTextButton createButton(final Runnable onClick, String textKey, String styleName) {
        // The bundle is read once per button, so the text reflects the language current at
        // creation. For example, textKey "ok" looks up "button.ok".
        String text = nativeLanguageRepository.getBundle().get(KEY_PREFIX + textKey);
        // A null text from the bundle would leave the button with no label, since IconTextButton
        // only creates one for non-null text.
        final IconTextButton button = new IconTextButton(text, resourceProvider.getIconTextButtonStyle(styleName),
                IconTextButton.ButtonLayout.ICON_LEFT, ICON_SIZE);
        // The button is declared final so the anonymous listener can read its disabled state.
        button.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Disabled state is checked at click time, so disabling a button after creation
                // stops the action from running.
                if (!button.isDisabled()) {
                    onClick.run();
                }
            }
        });
        return button;
    }
}
