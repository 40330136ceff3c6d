// Stand-in for Firebase Analytics (Firebase is not served): one instance per process; a is its measurement client.
package com.google.firebase.analytics;

import android.content.Context;
import com.google.android.gms.internal.measurement.h1_2;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    public final h1_2 a = new h1_2();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }
}
