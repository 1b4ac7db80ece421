// Stand-in for com.facebook.appevents.AppEventsLogger of the Facebook Android SDK
// (com.facebook.android:facebook-core), which no registry serves to this build. It sends nothing;
// it records app activations and logged purchases so that tests can read them.
package com.facebook.appevents;

import android.app.Application;
import android.content.Context;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

public class AppEventsLogger {
    private static int activationCount;
    private static final List<String> loggedPurchases = new ArrayList<>();

    private AppEventsLogger() {
    }

    public static synchronized void activateApp(Application application) {
        activationCount++;
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    /**
     * Recorded as e.g. "3.99 EUR".
     */
    public void logPurchase(BigDecimal purchaseAmount, Currency currency) {
        synchronized (AppEventsLogger.class) {
            loggedPurchases.add(purchaseAmount.toPlainString() + " " + currency.getCurrencyCode());
        }
    }

    public static synchronized int getActivationCount() {
        return activationCount;
    }

    public static synchronized List<String> getLoggedPurchases() {
        return new ArrayList<>(loggedPurchases);
    }
}
