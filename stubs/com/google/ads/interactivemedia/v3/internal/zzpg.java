// Stand-in for the IMA SDK internals: Strings.isNullOrEmpty under the name the code calls (not served): only the members the code calls.
package com.google.ads.interactivemedia.v3.internal;

public final class zzpg {
    public static boolean b(String s) {
        return s == null || s.isEmpty();
    }
}
