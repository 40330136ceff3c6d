/*
 * Parses a non-null string into an Android Uri with Uri.parse.
 */
package com.bitmovin.player.core.sources;

import ag.c1;

import android.net.Uri;

public abstract class UriUtils {
   public static final Uri toUri(String value) {
      c1.u(value, "<this>");
      return Uri.parse(value);
   }
}
