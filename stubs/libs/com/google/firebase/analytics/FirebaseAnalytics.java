/*
 * Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics; not served by the
 * registries here): an analytics service can't be had, so events are kept in memory, with the user
 * id they were logged under, and sent nowhere. getLoggedEvents() lets a test read them.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private final List<Event> events = new ArrayList<>();
    private String userId;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public synchronized void setUserId(String id) {
        userId = id;
    }

    public synchronized void logEvent(String name, Bundle params) {
        events.add(new Event(name, params == null ? new Bundle() : new Bundle(params), userId));
    }

    public synchronized List<Event> getLoggedEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }

    public static final class Event {
        public final String name;
        public final Bundle params;
        public final String userId;

        Event(String name, Bundle params, String userId) {
            this.name = name;
            this.params = params;
            this.userId = userId;
        }
    }
}
