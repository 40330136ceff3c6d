// Stand-in for an ads SDK's URL pinger under the invented name components.UrlHandler (not served): a GET whose answer is dropped.
package components;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class UrlHandler {
    public UrlHandler(Object context) {
    }

    public void handle(String url) {
        try {
            ((HttpURLConnection) new URL(url).openConnection()).getResponseCode();
        } catch (IOException ignored) {
        }
    }
}
