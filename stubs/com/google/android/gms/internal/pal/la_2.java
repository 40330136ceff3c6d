// Stand-in for PAL's string decryption under the invented name the code calls (not served): the code hides its strings,
// and no decoder is written here, so b always fails.
package com.google.android.gms.internal.pal;

public final class la_2 {
    public static byte[] b(byte[] data, Object key) throws zzec {
        throw new zzec("No decoder");
    }
}
