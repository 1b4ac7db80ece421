/*
 * Returns true from mustShowRateUs until handleParentScreenShown is first called, and false after
 * that for the life of this instance; a new instance starts over.
 */
package com.sybeno.tkl.ui.category;

/**
 * Offers "rate us" on the first parent screen visit of a session, and "about" afterwards. The state
 * lives in memory only.
 */
public class ConnectedRateUsDialogPolicy implements RateUsDialogPolicy {

    private boolean parentScreenShown;

    @Override
    public boolean mustShowRateUs() {
        return !parentScreenShown;
    }

    @Override
    public void handleParentScreenShown() {
        parentScreenShown = true;
    }
}
