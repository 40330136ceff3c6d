// Stand-in for Play services ads' preference store under the invented name settings.AdPreferenceStore (not served): the
// content opt-out flags in memory, written through its editor when it has one; no listeners.
package settings;

import android.content.SharedPreferences;

public class AdPreferenceStore implements PreferenceStore {
    public final Object lock = new Object();
    public boolean contentUrlOptedOut;
    public boolean contentVerticalOptedOut;
    public SharedPreferences.Editor editor;

    public void ensureLoaded() {
    }

    public void notifyChanged() {
    }
}
