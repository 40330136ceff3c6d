// Stand-in for the ads SDK's copy of Guava's Charsets under the invented name the code calls (not served): c is UTF-8.
package com.google.android.gms.internal.ads;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class s21 {
    public static final Charset c = StandardCharsets.UTF_8;

    private s21() {
    }
}
