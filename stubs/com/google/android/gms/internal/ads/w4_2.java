// Stand-in for the ads SDK's copy of the media engine (not served) under the invented name the code calls: a subtitle's sample table (zza event count, z event time, A cues at a time).
package com.google.android.gms.internal.ads;

import java.util.List;

public interface w4_2 {
    int zza();

    long z(int index);

    List<?> A(long timeUs);
}
