// Stand-in for the Sentry SDK's Spotlight integration (Sentry is not in the build): its options (x), logger (y), and a opens a POST connection.
package io.sentry;

public class SpotlightIntegration {
    public o3_2 x;
    public ILogger y = (level, message, args) -> { };

    public static java.net.HttpURLConnection a(String url) throws java.io.IOException {
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        return connection;
    }
}
