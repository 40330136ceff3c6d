/*
 * Resolves relative thumbnail URIs: getBaseUri cuts a URI back to its directory, and resolveUri
 * joins a relative URI onto such a base.
 */
package com.bitmovin.player.core.thumbnail3;

import ag.c1;

import android.net.Uri;

public abstract class ThumbnailUriUtils {
    // Returns the part of the uri up to and including its last '/'
    public static final Uri getBaseUri(Uri uri) {
        String strSubstring;
        String string = uri.toString();
        c1.r(string);
        int iJ1 = string.lastIndexOf("/");
        // A string with no '/' gives an empty string; "a/b/thumbs.m3u8" gives "a/b/".
        if (iJ1 < 0) {
            strSubstring = "";
        } else {
            strSubstring = string.substring(0, iJ1 + 1);
            c1.t(strSubstring, "substring(...)");
        }
        return Uri.parse(strSubstring);
    }

    public static final Uri resolveUri(Uri uri, Uri baseUri) {
        if (uri.isAbsolute()) {
            return uri;
        }
        // The relative path is appended after the base path, and the query and fragment come from
        // the relative URI, not from the base.
        Uri uriBuild = baseUri.buildUpon().appendEncodedPath(uri.getEncodedPath()).encodedQuery(uri.getEncodedQuery()).encodedFragment(uri.getEncodedFragment()).build();
        return uriBuild;
    }
}
