/*
 * Hands the about content two secondary buttons whose click handlers open a web address through
 * libGDX's net module. The privacy button always comes first, and both handlers are built by
 * openUrl.
 */
package com.sybeno.tkl.ui.parent.various;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.sybeno.tkl.ui.commons.ButtonFactory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

/**
 * Privacy policy and website buttons; the URLs are read when clicked.
 */
public class ConnectedAboutButtonsProvider implements AboutButtonsProvider {

    private final Provider<String> privacyUrl;
    private final Provider<String> websiteUrl;

    public ConnectedAboutButtonsProvider(Provider<String> privacyUrl, Provider<String> websiteUrl) {
        this.privacyUrl = privacyUrl;
        this.websiteUrl = websiteUrl;
    }

    @Override
    public List<Actor> createButtons(ButtonFactory buttonFactory) {
        List<Actor> buttons = new ArrayList<Actor>();
        // The order in which the buttons are added is the order the caller receives them: privacy
        // policy first, website second.
        buttons.add(buttonFactory.createSecondaryButton(openUrl(privacyUrl), "privacy.policy"));
        buttons.add(buttonFactory.createSecondaryButton(openUrl(websiteUrl), "website"));
        return buttons;
    }

    /**
     * Wraps the Provider rather than its value, so url.get() runs on each click and never when the
     * buttons are built.
     */
    private Runnable openUrl(final Provider<String> url) {
        return new Runnable() {
            @Override
            public void run() {
                Gdx.net.openURI(url.get());
            }
        };
    }
}
