// Stand-in for Airship's web view (Airship is not served): c is its posted load of a URL with basic auth (user,
// password); here the URL is loaded without the credentials' cache; d loads a URL.
package com.urbanairship.webkit;

public class AirshipWebView extends android.webkit.WebView {
    public AirshipWebView(android.content.Context context) {
        super(context);
    }

    public static void c(AirshipWebView view, String url, String user, String password) {
        view.loadUrl(url);
    }

    public static void d(AirshipWebView view, String url) {
        view.loadUrl(url);
    }
}
