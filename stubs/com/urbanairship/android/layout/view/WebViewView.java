// Stand-in (type only) for the Airship layout web view (Airship is not served).
package com.urbanairship.android.layout.view;

public class WebViewView extends android.widget.FrameLayout {
    public WebViewView(android.content.Context context) {
        super(context);
    }
}
