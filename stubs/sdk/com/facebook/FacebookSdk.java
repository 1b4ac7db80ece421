// Stand-in for com.facebook.FacebookSdk of the Facebook Android SDK (com.facebook.android:facebook-core),
// which no registry serves to this build. It only remembers the context it was initialized with.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private static volatile Context applicationContext;

    private FacebookSdk() {
    }

    public static void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static boolean isInitialized() {
        return applicationContext != null;
    }
}
