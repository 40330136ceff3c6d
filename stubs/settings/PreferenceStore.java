// Stand-in for Play services ads' preference store type under the invented name settings.PreferenceStore (not served).
package settings;

public interface PreferenceStore {
}
