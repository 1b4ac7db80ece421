/*
 * Each call constructs a new MemoryButton on the shared resource provider and runs initialize with
 * the counts before returning it, so callers never get an uninitialized button.
 */
package com.sybeno.tkl.ui.select.game.components;

import com.sybeno.tkl.ui.assets.ResourceProvider;

public class MemoryButtonFactoryImpl implements MemoryButtonFactory {
    private final ResourceProvider resourceProvider;

    public MemoryButtonFactoryImpl(ResourceProvider resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    @Override
    public MemoryButton create(int rowCount, int columnCount) {
        MemoryButton button = new MemoryButton(resourceProvider);
        button.initialize(rowCount, columnCount);
        return button;
    }
}
