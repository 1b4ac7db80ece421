/*
 * Creates the confirmation content for clearing test results, bound to a listener.
 */
package com.sybeno.tkl.ui.parent.testresult;

public interface ClearTestResultsConfirmationContentFactory {

    ClearTestResultsConfirmationContent create(ClearTestResultsConfirmationListener listener);
}
