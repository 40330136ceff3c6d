// Stand-in for the media engine's DASH manifest model (com.bitmovin.media3, a fork of androidx.media3; not served): only the members the player uses.
package com.bitmovin.media3.exoplayer.dash.manifest;

import java.util.List;

/** a = availabilityStartTimeMs, b(i) = period i, c() = period count, d = dynamic, e = durationMs, f = minBufferTimeMs, g = timeShiftBufferDepthMs. */
public class DashManifest {
    public final long a;
    public final boolean d;
    public final long e;
    public final long f;
    public final long g;
    private final List<Period> periods;

    public DashManifest(long availabilityStartTimeMs, long durationMs, long minBufferTimeMs, boolean dynamic, long timeShiftBufferDepthMs, List<Period> periods) {
        this.a = availabilityStartTimeMs;
        this.e = durationMs;
        this.f = minBufferTimeMs;
        this.d = dynamic;
        this.g = timeShiftBufferDepthMs;
        this.periods = periods;
    }

    public final Period b(int index) { return periods.get(index); }

    public final Period getPeriod(int index) { return b(index); }

    public final int c() { return periods.size(); }

    public final int getPeriodCount() { return c(); }
}
