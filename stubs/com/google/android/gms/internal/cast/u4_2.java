// Stand-in for the Cast SDK's usage logger (renamed com.google.android.gms.internal.cast.u4_2): records the UI events reported.
package com.google.android.gms.internal.cast;

import java.util.ArrayList;
import java.util.List;

public final class u4_2 {
    public static final List<l1_2> logged = new ArrayList<>();
    /** The usage report role: its log (i), source name (j), client name (c), sink (a), preferences (b), the features
     * detected (f) and reported (g), and the last report time (h). */
    public static final Log i = new Log();
    public static final String j = "CAST_SENDER_SDK";
    public String c;
    public j1.Sink a = new j1.Sink();
    public android.content.SharedPreferences b;
    public final java.util.HashSet<l1_2> f = new java.util.HashSet<>(), g = new java.util.HashSet<>();
    public long h;

    public u4_2(android.content.SharedPreferences b, String c) {
        this.b = b;
        this.c = c;
    }

    public static final class Log {
        public void b(String message, Object... args) {
            android.util.Log.d("FeatureUsageAnalytics", String.format(message, args));
        }
    }

    public static void a(l1_2 event) {
        logged.add(event);
    }
}
