// Stand-in for the ads SDK's copy of the media engine (not served) under the invented name the code calls: FLAC stream info (b max block size, e sample rate, f sample rate key, g channels, i bits per sample).
package com.google.android.gms.internal.ads;

public class x0_2 {
    public int b;
    public int e;
    public int f;
    public int g;
    public int i;
}
