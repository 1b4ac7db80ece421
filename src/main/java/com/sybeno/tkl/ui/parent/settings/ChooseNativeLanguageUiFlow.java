/*
 * Entry point of the native-language choice, ending in a callback the caller supplies.
 */
package com.sybeno.tkl.ui.parent.settings;

public interface ChooseNativeLanguageUiFlow {

    /**
     * Shows the native language choice; onFinished runs once a language was chosen or the screen
     * was closed.
     */
    void start(Runnable onFinished);
}
