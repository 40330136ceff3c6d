// Stand-in for the Airship web view (Airship is not served): d loads a URL.
package com.urbanairship.webkit;

public class AirshipWebView extends android.webkit.WebView {
    public AirshipWebView(android.content.Context context) {
        super(context);
    }

    public static void d(AirshipWebView view, String url) {
        view.loadUrl(url);
    }
}
