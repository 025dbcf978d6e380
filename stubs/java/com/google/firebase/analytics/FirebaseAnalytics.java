// Plain stand-in for Firebase Analytics' public API (not served), for running the app here: events go to android.util.Log.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    /**
     * Only writes to the log and sends nothing.
     */
    public void logEvent(String name, Bundle params) {
        Log.i("FirebaseAnalytics", name + " " + params);
    }

    public static class Event {
        public static final String AD_IMPRESSION = "ad_impression";
    }

    public static class Param {
        public static final String AD_FORMAT = "ad_format";
    }
}
