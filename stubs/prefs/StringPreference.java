// Stand-in for Play services measurement internals: one string kept in the measurement preferences under the name the code calls (not served): only the members the code calls.
package prefs;

import android.content.SharedPreferences;
import java.util.function.Supplier;

public class StringPreference {
    private final Supplier<SharedPreferences> preferences;
    private final String key;

    public StringPreference(Supplier<SharedPreferences> preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    public String get() {
        return preferences.get().getString(key, null);
    }

    public void set(String value) {
        preferences.get().edit().putString(key, value).apply();
    }
}
