/*
 * Creates adults menus with an empty item list, which makes AdultsMenu.initialize() hide the
 * panel.
 */
package com.sybeno.tkl.ui.parent.menu;

import com.badlogic.gdx.utils.I18NBundle;
import com.sybeno.tkl.ui.assets.ResourceProvider;

import java.util.Collections;

/**
 * Menu without items, for screens that never show the adults menu.
 */
public class EmptyAdultsMenuFactory implements AdultsMenuFactory {

    private final ResourceProvider resourceProvider;
    private final I18NBundle applicationBundle;

    public EmptyAdultsMenuFactory(ResourceProvider resourceProvider, I18NBundle applicationBundle) {
        this.resourceProvider = resourceProvider;
        this.applicationBundle = applicationBundle;
    }

    @Override
    public AdultsMenu create(float worldWidth, float worldHeight, AdultsMenu.MenuListener listener) {
        // The bundle is the one passed at construction and is not re-read per call. With no items,
        // initialize() returns before any text is looked up in it.
        return new AdultsMenu(resourceProvider, applicationBundle, Collections.<MenuItem>emptyList(), worldWidth, worldHeight, listener);
    }
}
