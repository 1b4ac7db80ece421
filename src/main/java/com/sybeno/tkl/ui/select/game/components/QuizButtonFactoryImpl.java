/*
 * Each call constructs a new QuizButton on the shared resource provider and runs initialize with
 * the counts before returning it, so callers never get an uninitialized button.
 */
package com.sybeno.tkl.ui.select.game.components;

import com.sybeno.tkl.ui.assets.ResourceProvider;

public class QuizButtonFactoryImpl implements QuizButtonFactory {
    private final ResourceProvider resourceProvider;

    public QuizButtonFactoryImpl(ResourceProvider resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    @Override
    public QuizButton create(int rowCount, int columnCount) {
        QuizButton button = new QuizButton(resourceProvider);
        button.initialize(rowCount, columnCount);
        return button;
    }
}
