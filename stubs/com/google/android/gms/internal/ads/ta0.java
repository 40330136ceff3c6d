// Stand-in for the ads SDK's copy of the media engine (not served) under the invented name the code calls: a FLAC seek table (its type, sample numbers and byte offsets).
package com.google.android.gms.internal.ads;

public final class ta0 {
    public final int type;
    public final long[] pointSampleNumbers;
    public final long[] pointOffsets;

    public ta0(int type, long[] pointSampleNumbers, long[] pointOffsets) {
        this.type = type;
        this.pointSampleNumbers = pointSampleNumbers;
        this.pointOffsets = pointOffsets;
    }
}
