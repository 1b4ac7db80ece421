/*
 * Builds confirmation contents for clearing test results from UI resources injected once, so each
 * call needs only the listener that receives OK or cancel. A new content object is created on
 * every call, and nothing is cached.
 */
package com.sybeno.tkl.ui.parent.testresult;

import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.ButtonFactory;
import com.sybeno.tkl.ui.commons.LabelFactory;

public class ClearTestResultsConfirmationContentFactoryImpl implements ClearTestResultsConfirmationContentFactory {

    private final ResourceProvider resourceProvider;
    private final LabelFactory labelFactory;
    private final ButtonFactory buttonFactory;

    public ClearTestResultsConfirmationContentFactoryImpl(ResourceProvider resourceProvider, LabelFactory labelFactory, ButtonFactory buttonFactory) {
        this.resourceProvider = resourceProvider;
        this.labelFactory = labelFactory;
        this.buttonFactory = buttonFactory;
    }

    @Override
    public ClearTestResultsConfirmationContent create(ClearTestResultsConfirmationListener listener) {
        return new ClearTestResultsConfirmationContent(resourceProvider, labelFactory, buttonFactory, listener);
    }
}
