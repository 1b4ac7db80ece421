/*
 * Declares two label builders keyed by bundle key; the second also fills format arguments into the
 * text.
 */
package com.sybeno.tkl.ui.commons;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

/**
 * Labels with native-language text from the interface bundle.
 */
public interface LabelFactory {

    Label createDarkHeader(String bundleKey);

    Label createDarkTextFromResource(String bundleKey, Object... formatArguments);
}
