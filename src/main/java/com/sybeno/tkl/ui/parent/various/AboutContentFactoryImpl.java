/*
 * Builds the about page as one scrolling column: a name-and-version line, the about text, one row
 * of link buttons, a contributors heading and a line for each contributor. Everything is read anew
 * on every create: the bundle, the application name, the version, the buttons and the contributors
 * that may be mentioned. The line factory draws each contributor, and the page only stacks the
 * lines in the repository's order.
 */
package com.sybeno.tkl.ui.parent.various;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.I18NBundle;
import com.sybeno.tkl.service.api.LanguageLocalizer;
import com.sybeno.tkl.service.api.contributor.Contributor;
import com.sybeno.tkl.service.api.contributor.ContributorRepository;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.service.api.version.VersionRepository;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.ButtonFactory;

import javax.inject.Provider;

/**
 * Application name and version, the about text, the link buttons and the contributors.
 */
public class AboutContentFactoryImpl implements AboutContentFactory {

    private final NativeLanguageRepository nativeLanguageRepository;
    private final ResourceProvider resourceProvider;
    private final LanguageLocalizer languageLocalizer;
    private final AboutButtonsProvider aboutButtonsProvider;
    private final ButtonFactory buttonFactory;
    private final VersionRepository versionRepository;
    private final Provider<String> applicationName;
    private final ContributorRepository contributorRepository;
    private final ContributorLineActorFactory contributorLineActorFactory;

    public AboutContentFactoryImpl(NativeLanguageRepository nativeLanguageRepository, ResourceProvider resourceProvider,
                                   LanguageLocalizer languageLocalizer, AboutButtonsProvider aboutButtonsProvider, ButtonFactory buttonFactory,
                                   VersionRepository versionRepository, Provider<String> applicationName,
                                   ContributorRepository contributorRepository, ContributorLineActorFactory contributorLineActorFactory) {
        this.nativeLanguageRepository = nativeLanguageRepository;
        this.resourceProvider = resourceProvider;
        this.languageLocalizer = languageLocalizer;
        this.aboutButtonsProvider = aboutButtonsProvider;
        this.buttonFactory = buttonFactory;
        this.versionRepository = versionRepository;
        this.applicationName = applicationName;
        this.contributorRepository = contributorRepository;
        this.contributorLineActorFactory = contributorLineActorFactory;
    }

    @Override
    public Actor create() {
        // Fetched once and passed to every contributor line, so the whole page uses one bundle.
        I18NBundle bundle = nativeLanguageRepository.getBundle();
        Table content = new Table();
        content.top();

        // Name and version joined by a single space, for example "<name> <version>".
        content.add(createLabel(applicationName.get() + " " + versionRepository.get())).padBottom(30f);
        content.row();
        // The about text is formatted with the learning language as its argument. Wrapping needs
        // the fixed 1500 cell width set below.
        Label aboutText = createLabel(bundle.format("about.text", languageLocalizer.learningLanguage()));
        aboutText.setWrap(true);
        aboutText.setAlignment(Align.center);
        content.add(aboutText).width(1500f).padBottom(30f);
        content.row();

        Table buttons = new Table();
        // All buttons share one row, each 500 by 150. An empty list leaves an empty row with only
        // its bottom padding.
        for (Actor button : aboutButtonsProvider.createButtons(buttonFactory)) {
            buttons.add(button).width(500).height(150f).pad(15f);
        }
        content.add(buttons).padBottom(30f);
        content.row();

        content.add(createLabel(bundle.get("about.contributors"))).padBottom(15f);
        content.row();
        // Only the contributors the repository allows to be mentioned are listed, one padded row
        // each.
        for (Contributor contributor : contributorRepository.getAllContributorsThatMayBeMentioned()) {
            content.add(contributorLineActorFactory.create(contributor, bundle)).padBottom(15f);
            content.row();
        }
        // The scroll pane lets a long contributor list scroll. content.top() keeps a short page
        // aligned to the top.
        return new ScrollPane(content);
    }

    private Label createLabel(String text) {
        return new Label(text, resourceProvider.getLabelStyle("tkl-ui/default-dark"));
    }
}
