// Stand-in for com.google.firebase.appindexing.builders.Actions (Firebase App Indexing), which is
// only served from Google's repository. Builds the "view" action of an app page.
package com.google.firebase.appindexing.builders;

import com.google.firebase.appindexing.Action;

public final class Actions {
    private Actions() {
    }

    public static Action newView(String name, String url) {
        return new Action(name, url);
    }
}
