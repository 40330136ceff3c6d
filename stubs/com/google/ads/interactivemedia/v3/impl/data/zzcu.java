// Stand-in for the IMA SDK internals: the time update data of a message under the name the code calls (not served): the time and duration in seconds.
package com.google.ads.interactivemedia.v3.impl.data;

import progress.AdTimeRange;

public final class zzcu {
    public final float currentTime;
    public final float duration;

    private zzcu(float currentTime, float duration) {
        this.currentTime = currentTime;
        this.duration = duration;
    }

    public static zzcu a(AdTimeRange progress) {
        return new zzcu(progress.currentTimeMs / 1000.0f, progress.durationMs / 1000.0f);
    }
}
