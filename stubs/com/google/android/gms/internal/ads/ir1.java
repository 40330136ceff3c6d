// Stand-in for Play services measurement's stored long preference under the invented name the code calls (not served):
// zza() reads it (0 when unset), a(value) writes it.
package com.google.android.gms.internal.ads;

import android.content.SharedPreferences;

public class ir1 {
    private final SharedPreferences preferences;
    private final String key;

    public ir1(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    public long zza() {
        return preferences.getLong(key, 0L);
    }

    public void a(long value) {
        preferences.edit().putLong(key, value).apply();
    }
}
