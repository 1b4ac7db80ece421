/*
 * Receives the click of each built-in adults menu entry.
 */
package com.sybeno.tkl.ui.parent.menu;

public interface AdultMenuItemProviderListener {

    void onTestResults();

    void onChangeNativeLanguage();

    void onInviteFriends();

    void onRateApp();

    void onAbout();
}
