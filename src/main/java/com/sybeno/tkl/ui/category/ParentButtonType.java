/*
 * Each constant pairs a tkl-ui skin style name with the single listener callback its button
 * triggers. Adding a parent button means adding a constant with a style name and a clicked body.
 */
package com.sybeno.tkl.ui.category;

import com.badlogic.gdx.Application;

/**
 * The parent buttons at the bottom right of the category selection screen.
 */
public enum ParentButtonType {

    TEST_RESULTS("tkl-ui/test-results") {
        @Override
        public void clicked(CategorySelectionScreenListener listener) {
            listener.onTestResults();
        }
    },

    ABOUT("tkl-ui/parents") {
        @Override
        public void clicked(CategorySelectionScreenListener listener) {
            listener.onAbout();
        }
    };

    private final String styleName;

    ParentButtonType(String styleName) {
        this.styleName = styleName;
    }

    /**
     * The name of the IconTextButtonStyle in the tkl-ui skin; the same on every platform.
     */
    public String getStyleName(Application.ApplicationType type) {
        // The platform type argument is ignored; every caller gets the name passed to the
        // constructor.
        return styleName;
    }

    /**
     * Each constant overrides this to forward the click to exactly one listener method.
     */
    public abstract void clicked(CategorySelectionScreenListener listener);
}
