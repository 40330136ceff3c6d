// Stand-in for the ads SDK's app registry under the invented name the code calls (not served): the sender and the
// app settings, set when the SDK starts (nothing starts it here, so instance stays null).
package client;

public class AppRegistry {
    public static AppRegistry instance;
    public util.BundleSender bundleSender;
    public Settings appSettings;

    public static class Settings {
        public String adUnitId;
    }
}
