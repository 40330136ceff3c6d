// Stand-in for Play services measurement internals: one long kept in the measurement preferences (zza reads, a writes) under the renamed name the code calls (not served): only the members the code calls.
package com.google.android.gms.internal.ads;

import android.content.SharedPreferences;
import java.util.function.Supplier;

public class ir1 {
    private final Supplier<SharedPreferences> preferences;
    private final String key;

    public ir1(Supplier<SharedPreferences> preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    public long zza() {
        return preferences.get().getLong(key, 0L);
    }

    public void a(long value) {
        preferences.get().edit().putLong(key, value).apply();
    }
}
