/*
 * Each call builds a new Label from the bundle current at that moment and a style taken from the
 * resource provider. Labels built earlier keep their text when the language changes.
 */
package com.sybeno.tkl.ui.commons;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.ui.assets.ResourceProvider;

/**
 * Reads the text from the current native-language bundle and the styles from the tkl-ui skin:
 * "header-dark" for headers and "default-dark" for text, which wraps.
 */
public class LibGdxLabelFactory implements LabelFactory {

    private static final String DARK_HEADER_STYLE = "tkl-ui/header-dark";
    private static final String DARK_TEXT_STYLE = "tkl-ui/default-dark";

    private final NativeLanguageRepository nativeLanguageRepository;
    private final ResourceProvider resourceProvider;

    public LibGdxLabelFactory(NativeLanguageRepository nativeLanguageRepository, ResourceProvider resourceProvider) {
        this.nativeLanguageRepository = nativeLanguageRepository;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public Label createDarkHeader(String bundleKey) {
        // Uses a plain lookup with no format arguments, and keeps Label's default layout: no
        // wrapping and default alignment.
        return new Label(nativeLanguageRepository.getBundle().get(bundleKey), resourceProvider.getLabelStyle(DARK_HEADER_STYLE));
    }

    @Override
    public Label createDarkTextFromResource(String bundleKey, Object... formatArguments) {
        // format substitutes the arguments into the bundle pattern; with no arguments, the pattern
        // text itself is used.
        Label label = new Label(nativeLanguageRepository.getBundle().format(bundleKey, formatArguments),
                resourceProvider.getLabelStyle(DARK_TEXT_STYLE));
        // Wrapping breaks lines within the width the parent layout gives the label; centering
        // applies to every wrapped line.
        label.setWrap(true);
        label.setAlignment(Align.center);
        return label;
    }
}
