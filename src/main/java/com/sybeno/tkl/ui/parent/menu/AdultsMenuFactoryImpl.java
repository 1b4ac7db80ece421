/*
 * Builds adults menus whose handle text comes from the native-language repository and whose
 * entries come from the item provider. The returned menu still needs its width set and
 * initialize() called.
 */
package com.sybeno.tkl.ui.parent.menu;

import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.ui.assets.ResourceProvider;

public class AdultsMenuFactoryImpl implements AdultsMenuFactory {

    private final ResourceProvider resourceProvider;
    private final AdultMenuItemProvider menuItemProvider;
    private final NativeLanguageRepository nativeLanguageRepository;

    public AdultsMenuFactoryImpl(ResourceProvider resourceProvider, AdultMenuItemProvider menuItemProvider, NativeLanguageRepository nativeLanguageRepository) {
        this.resourceProvider = resourceProvider;
        this.menuItemProvider = menuItemProvider;
        this.nativeLanguageRepository = nativeLanguageRepository;
    }

    @Override
    public AdultsMenu create(float worldWidth, float worldHeight, AdultsMenu.MenuListener listener) {
        // The bundle and the items are read now, because the native language can change.
        return new AdultsMenu(resourceProvider, nativeLanguageRepository.getBundle(), menuItemProvider.getMenuItems(), worldWidth, worldHeight, listener);
    }
}
