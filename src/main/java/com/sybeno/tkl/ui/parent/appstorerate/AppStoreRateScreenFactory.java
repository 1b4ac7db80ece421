/*
 * Creates rating screens for a given listener and mode.
 */
package com.sybeno.tkl.ui.parent.appstorerate;

public interface AppStoreRateScreenFactory {

    AppStoreRateScreen create(AppStoreRateScreen.Listener listener, AppStoreRateScreenMode mode);
}
