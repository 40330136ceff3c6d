// Stand-in for Play services' GoogleApi.Settings (not served) under the name the app calls: the default settings.
package api;

public final class ApiSettings {
    public static final ApiSettings DEFAULT = new ApiSettings();
}
