// Stand-in for the ads SDK's copy of the media engine (not served) under the invented name the code calls: the parser exception (a makes one for a malformed container).
package com.google.android.gms.internal.ads;

import java.io.IOException;

public class zzcc extends IOException {
    public zzcc(String message, Throwable cause) {
        super(message, cause);
    }

    public static zzcc a(String message, Throwable cause) {
        return new zzcc(message, cause);
    }
}
