// Stand-in for the ads SDK's copy of the media engine (not served) under the invented name the code calls: cues with their start time and duration.
package com.google.android.gms.internal.ads;

import java.util.List;

public final class v4_2 {
    public final List<?> cues;
    public final long startTimeUs;
    public final long durationUs;

    public v4_2(List<?> cues, long startTimeUs, long durationUs) {
        this.cues = cues;
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
    }
}
