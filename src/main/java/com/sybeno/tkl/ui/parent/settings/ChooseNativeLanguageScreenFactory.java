/*
 * Creates a native-language chooser that reports to the given listener.
 */
package com.sybeno.tkl.ui.parent.settings;

public interface ChooseNativeLanguageScreenFactory {

    ChooseNativeLanguageScreen create(ChooseNativeLanguageScreen.Listener listener);
}
