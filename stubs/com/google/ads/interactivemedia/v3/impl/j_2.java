// Stand-in for the IMA SDK internals: the SDK's page addresses (a: release, b: debug) under the name the code calls (not served): only the members the code calls.
package com.google.ads.interactivemedia.v3.impl;

import android.net.Uri;

public final class j_2 {
    public static final Uri a = Uri.parse("http://127.0.0.1/ima/sdkloader/native.html");
    public static final Uri b = Uri.parse("http://127.0.0.1/ima/sdkloader/native_debug.html");
}
