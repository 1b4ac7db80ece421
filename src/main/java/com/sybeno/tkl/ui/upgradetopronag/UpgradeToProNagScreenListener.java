/*
 * Called by the nag screen when the user upgrades or continues past it.
 */
package com.sybeno.tkl.ui.upgradetopronag;

/**
 * What the user chose on the upgrade nag.
 */
public interface UpgradeToProNagScreenListener {

    /**
     * Go on without buying, allowed once the mode lets the continue buttons be used.
     */
    void onContinue();

    void onUpgrade();
}
