// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (Firebase Analytics), which is only
// served from Google's repository. It sends nothing; it keeps the last logged events in memory so
// that tests can read them.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public final class FirebaseAnalytics {
    private static final int MAX_LOGGED_EVENTS = 1000;
    private static FirebaseAnalytics instance;

    private final List<String> loggedEvents = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * Recorded as the name followed by the parameters sorted by key, e.g.
     * "screen_view screen_name=launch activity".
     */
    public synchronized void logEvent(String name, Bundle params) {
        StringBuilder event = new StringBuilder(name);
        if (params != null) {
            for (String key : new TreeSet<>(params.keySet())) {
                event.append(' ').append(key).append('=').append(params.get(key));
            }
        }
        if (loggedEvents.size() == MAX_LOGGED_EVENTS) {
            loggedEvents.remove(0);
        }
        loggedEvents.add(event.toString());
    }

    public synchronized List<String> getLoggedEvents() {
        return new ArrayList<>(loggedEvents);
    }

    /**
     * Only the constants the app uses are here; the real Event and Param classes define many more.
     */
    public static final class Event {
        public static final String SCREEN_VIEW = "screen_view";

        private Event() {
        }
    }

    public static final class Param {
        public static final String SCREEN_NAME = "screen_name";
        public static final String ITEM_NAME = "item_name";

        private Param() {
        }
    }
}
