// Stand-in for an image pipeline internal (Fresco is not served) under the name the code calls: whether a URI is fetched from the network.
package app.uri;

import android.net.Uri;

public final class UriUtils {
    private UriUtils() {
    }

    public static boolean isNetworkUri(Uri uri) {
        String scheme = uri == null ? null : uri.getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }
}
