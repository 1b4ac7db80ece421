// Stand-in for com.google.firebase.appindexing.FirebaseUserActions (Firebase App Indexing), which
// is only served from Google's repository. It reports nothing; it keeps the actions that were
// started and not yet ended, so that tests can read them.
package com.google.firebase.appindexing;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseUserActions {
    private static FirebaseUserActions instance;

    private final List<Action> activeActions = new ArrayList<>();

    private FirebaseUserActions() {
    }

    public static synchronized FirebaseUserActions getInstance() {
        if (instance == null) {
            instance = new FirebaseUserActions();
        }
        return instance;
    }

    /**
     * Returns void, where the real start and end give a Task<Void>.
     */
    public synchronized void start(Action action) {
        activeActions.add(action);
    }

    public synchronized void end(Action action) {
        activeActions.remove(action);
    }

    public synchronized List<Action> getActiveActions() {
        return new ArrayList<>(activeActions);
    }
}
