// Stand-in for com.google.firebase.appindexing.Action (Firebase App Indexing), which is only served
// from Google's repository. A user action on an app page: its name and its URL.
package com.google.firebase.appindexing;

public final class Action {
    private final String name;
    private final String url;

    public Action(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Action && name.equals(((Action) other).name) && url.equals(((Action) other).url);
    }

    @Override
    public int hashCode() {
        return 31 * name.hashCode() + url.hashCode();
    }
}
