// Stand-in for the Airship layout web view (Airship is not served).
package com.urbanairship.android.layout.widget;

public class TouchAwareWebView extends android.webkit.WebView {
    public TouchAwareWebView(android.content.Context context) {
        super(context);
    }
}
