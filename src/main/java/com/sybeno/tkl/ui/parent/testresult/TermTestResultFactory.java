/*
 * Factory for the per-term result tiles, in a large and a small variant built from the same
 * inputs.
 */
package com.sybeno.tkl.ui.parent.testresult;

public interface TermTestResultFactory {

    TermTestResult createLarge(String iconResourceName, String labelText, boolean isCorrect, long timeTakenInMillis);

    TermTestResult createSmall(String iconResourceName, String labelText, boolean isCorrect, long timeTakenInMillis);
}
