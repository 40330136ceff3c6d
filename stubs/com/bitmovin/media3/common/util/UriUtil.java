// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.common.util;

import android.net.Uri;

public final class UriUtil {
    private UriUtil() {}
    /** Resolves a reference against a base URI, as a string. */
    public static String d(String baseUri, String referenceUri) {
        if (referenceUri == null) return baseUri;
        if (baseUri == null) return referenceUri;
        return java.net.URI.create(baseUri).resolve(referenceUri.replace(" ", "%20")).toString();
    }
    public static Uri e(String baseUri, String referenceUri) { return Uri.parse(d(baseUri, referenceUri)); }
}
