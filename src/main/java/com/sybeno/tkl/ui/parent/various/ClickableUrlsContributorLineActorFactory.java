/*
 * Builds one contributor line as a single-row table. First comes a label joining the name and the
 * localized role texts with commas, then optional link labels for the e-mail and website
 * addresses. A link label opens its URI through the platform's net module when clicked. Every
 * label uses the same dark default style from the resource provider.
 */
package com.sybeno.tkl.ui.parent.various;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.I18NBundle;
import com.sybeno.tkl.service.api.contributor.Contributor;
import com.sybeno.tkl.service.api.contributor.ContributorRole;
import com.sybeno.tkl.service.contributor.TranslatorRole;
import com.sybeno.tkl.service.contributor.VoiceoverRole;
import com.sybeno.tkl.ui.assets.ResourceProvider;

/**
 * One line per contributor: name, roles, and the e-mail address and website, which open when
 * clicked.
 */
public class ClickableUrlsContributorLineActorFactory implements ContributorLineActorFactory {

    private final ResourceProvider resourceProvider;

    public ClickableUrlsContributorLineActorFactory(ResourceProvider resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    @Override
    public Actor create(Contributor contributor, I18NBundle bundle) {
        Table line = new Table();
        StringBuilder text = new StringBuilder(contributor.getName());
        // Each role adds ", " and its text, so a name with two roles reads "name, role one, role
        // two".
        for (ContributorRole role : contributor.getRoles()) {
            text.append(", ").append(toText(role, bundle));
        }
        line.add(createLabel(text.toString())).padRight(30f);
        // A null address adds no label. The e-mail shows bare but opens with a "mailto:" prefix so
        // the mail handler takes it.
        if (contributor.getEmailAddress() != null) {
            line.add(createLinkLabel(contributor.getEmailAddress(), "mailto:" + contributor.getEmailAddress())).padRight(30f);
        }
        if (contributor.getWebsiteAddress() != null) {
            // The website is shown and opened exactly as stored, with nothing added.
            line.add(createLinkLabel(contributor.getWebsiteAddress(), contributor.getWebsiteAddress()));
        }
        return line;
    }

    /**
     * The translator and voiceover roles name their language by looking up "language." plus the
     * language code, then formatting it into their role text. Every other role falls back to the
     * tester text.
     */
    private String toText(ContributorRole role, I18NBundle bundle) {
        if (role instanceof TranslatorRole) {
            return bundle.format("contributor.role.translator", bundle.get("language." + ((TranslatorRole) role).getLanguage().getCode()));
        }
        if (role instanceof VoiceoverRole) {
            return bundle.format("contributor.role.voiceover", bundle.get("language." + ((VoiceoverRole) role).getLanguage().getCode()));
        }
        return bundle.get("contributor.role.tester");
    }

    private Label createLabel(String text) {
        return new Label(text, resourceProvider.getLabelStyle("tkl-ui/default-dark"));
    }

    /**
     * The URI is final so that the anonymous listener can capture it. Each click opens the same
     * URI.
     */
    private Label createLinkLabel(String text, final String uri) {
        Label label = createLabel(text);
        label.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                Gdx.net.openURI(uri);
            }
        });
        return label;
    }
}
