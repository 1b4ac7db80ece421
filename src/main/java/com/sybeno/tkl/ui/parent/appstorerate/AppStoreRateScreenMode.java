/*
 * Lists the ways into the rating screen, each with a fixed text qualifier. AppStoreRateScreen
 * appends that qualifier to its tracking reference. Renaming a qualifier splits that mode's
 * tracking data.
 */
package com.sybeno.tkl.ui.parent.appstorerate;

/**
 * Where the rating screen was opened from. The qualifier tells the cases apart in tracking.
 */
public enum AppStoreRateScreenMode {
    ASK_FOR_RATING_PUSH("push"),
    ADULTS_MENU("adults menu"),
    AFTER_POSITIVE_OPINION("positive opinion");

    private final String trackingQualifier;

    AppStoreRateScreenMode(String trackingQualifier) {
        this.trackingQualifier = trackingQualifier;
    }

    public String getTrackingQualifier() {
        return trackingQualifier;
    }
}
