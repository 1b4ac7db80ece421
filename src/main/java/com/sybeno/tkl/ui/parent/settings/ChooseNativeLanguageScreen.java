/*
 * Builds the native-language chooser as a two-column table on the adult screen base. A header
 * spans both columns, followed by one row per language with a tick image and its clickable own
 * name. The tick image is loaded in load() before initialization looks it up. Choices and closing
 * are only reported to the Listener; the screen neither stores the language nor leaves itself.
 */
package com.sybeno.tkl.ui.parent.settings;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.I18NBundle;
import com.sybeno.tkl.service.api.domain.Language;
import com.sybeno.tkl.service.api.tracking.ScreenName;
import com.sybeno.tkl.service.api.tracking.ScreenViewReference;
import com.sybeno.tkl.ui.commons.LabelFactory;
import com.sybeno.tkl.ui.parent.base.AbstractAdultScreen;
import com.sybeno.tkl.ui.parent.menu.AdultsMenuFactory;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;

import java.util.List;

/**
 * Lists the languages in their own names; the current native language is ticked.
 */
public class ChooseNativeLanguageScreen extends AbstractAdultScreen {

    public interface Listener {
        void onLanguageChosen(Language language);

        void onCloseClicked();
    }

    private static final String SELECTED_IMAGE = "tkl-ui/correct.png";

    private final LabelFactory labelFactory;
    private final List<LanguageViewModel> languages;
    private final Language currentLanguage;
    private final Listener listener;

    /**
     * Package-private and built by ChooseNativeLanguageScreenFactoryImpl, which supplies the
     * bundle, the sorted rows and the current language.
     */
    ChooseNativeLanguageScreen(TklBaseScreenConfiguration configuration, I18NBundle bundle, boolean mustShowAdultsMenu, AdultsMenuFactory adultsMenuFactory,
                               LabelFactory labelFactory, List<LanguageViewModel> languages, Language currentLanguage, Listener listener) {
        super(configuration, bundle, mustShowAdultsMenu, adultsMenuFactory);
        this.labelFactory = labelFactory;
        this.languages = languages;
        this.currentLanguage = currentLanguage;
        this.listener = listener;
    }

    @Override
    public void load() {
        // super.load() runs first so base assets load as usual. The tick image is added because
        // every row's Image looks up its drawable in onInitializeAdultScreen().
        super.load();
        loadImage(SELECTED_IMAGE);
    }

    @Override
    protected ScreenViewReference trackingScreenReference() {
        return ScreenName.SETTINGS.reference();
    }

    @Override
    protected void onInitializeAdultScreen() {
        Table content = new Table();
        content.setFillParent(true);
        // colspan(2) makes the header span both the tick column and the name column.
        content.add(labelFactory.createDarkHeader("settings.choose.native.language")).colspan(2).padBottom(60f);
        content.row();

        for (final LanguageViewModel viewModel : languages) {
            Image selectedImage = new Image(getResourceProvider().getDrawable(SELECTED_IMAGE));
            // Every row gets an image in a cell of size 80, hidden unless it is the current
            // language, so all names start at the same x.
            selectedImage.setVisible(viewModel.language == currentLanguage);
            content.add(selectedImage).size(80f).padRight(30f).padBottom(30f);

            Label name = new Label(viewModel.nameInItsOwnLanguage, getResourceProvider().getLabelStyle("tkl-ui/default-dark"));
            name.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // The tick is not moved here; the listener decides what follows.
                    listener.onLanguageChosen(viewModel.language);
                }
            });
            content.add(name).left().padBottom(30f);
            content.row();
        }
        stage().addActor(content);
    }

    @Override
    protected void onCloseButtonClicked() {
        listener.onCloseClicked();
    }
}
