// Stand-in for the Google Mobile Ads SDK internals: the callback that receives the page text (ignored here) under the name the code calls (not served): only the members the code calls.
package com.google.android.gms.internal.ads;

import android.webkit.ValueCallback;
import android.webkit.WebView;

public class ld_2 implements ValueCallback<String> {
    public ld_2(Object owner, id_2 res, WebView webView, boolean active) {
    }

    @Override
    public void onReceiveValue(String value) {
    }
}
