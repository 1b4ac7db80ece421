/*
 * Holds the choice between the rate-us page and the about page. Callers ask mustShowRateUs before
 * showing and report back afterwards.
 */
package com.sybeno.tkl.ui.category;

/**
 * Decides whether the parent screen opens on the "rate us" page instead of "about".
 */
public interface RateUsDialogPolicy {

    boolean mustShowRateUs();

    /**
     * Called after the parent screen's content has been chosen and shown.
     */
    void handleParentScreenShown();
}
