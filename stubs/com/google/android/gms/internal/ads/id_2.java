// Stand-in for the Google Mobile Ads SDK internals (webview content signal holder; type only) under the name the code calls (not served): only the members the code calls.
package com.google.android.gms.internal.ads;

public class id_2 {
}
