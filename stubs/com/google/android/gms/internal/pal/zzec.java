// Stand-in for PAL's decryption exception under the name the code calls (not served).
package com.google.android.gms.internal.pal;

public class zzec extends Exception {
    public zzec(String message) {
        super(message);
    }
}
