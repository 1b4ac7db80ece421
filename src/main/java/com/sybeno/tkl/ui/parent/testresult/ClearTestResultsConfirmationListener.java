/*
 * Receives the two answers of the clear-results confirmation.
 */
package com.sybeno.tkl.ui.parent.testresult;

public interface ClearTestResultsConfirmationListener {

    void onCancel();

    void onOK();
}
