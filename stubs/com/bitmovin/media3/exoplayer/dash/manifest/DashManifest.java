// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.dash.manifest;

import android.net.Uri;
import com.bitmovin.media3.common.C;
import com.bitmovin.media3.common.StreamKey;
import com.bitmovin.media3.exoplayer.offline.FilterableManifest;
import java.util.List;

/** a = availabilityStartTimeMs, b = durationMs, c = minBufferTimeMs, d = dynamic, e = minUpdatePeriodMs, f = timeShiftBufferDepthMs, g = suggestedPresentationDelayMs, h = publishTimeMs, l = programInformation, i = utcTiming, j = serviceDescription, k = location. */
public class DashManifest implements FilterableManifest<DashManifest> {
    public final long a, b, c, e, f, g, h;
    public final boolean d;
    public final Object l, j;
    public final UtcTimingElement i;
    public final Uri k;
    public final List<Period> periods;
    public final long availabilityStartTimeMs;
    public DashManifest(long availabilityStartTimeMs, long durationMs, long minBufferTimeMs, boolean dynamic, long minUpdatePeriodMs, long timeShiftBufferDepthMs, long suggestedPresentationDelayMs, long publishTimeMs, Object programInformation, UtcTimingElement utcTiming, Object serviceDescription, Uri location, List<Period> periods) {
        a = availabilityStartTimeMs; b = durationMs; c = minBufferTimeMs; d = dynamic; e = minUpdatePeriodMs; f = timeShiftBufferDepthMs; g = suggestedPresentationDelayMs; h = publishTimeMs;
        this.availabilityStartTimeMs = availabilityStartTimeMs;
        l = programInformation; i = utcTiming; j = serviceDescription; k = location; this.periods = periods;
    }
    /** getPeriodCount */
    public final int c() { return periods.size(); }
    public final int getPeriodCount() { return periods.size(); }
    /** getPeriod */
    public final Period b(int index) { return periods.get(index); }
    public final Period getPeriod(int index) { return periods.get(index); }
    /** getPeriodDurationMs / Us */
    public final long d(int index) {
        if (index == periods.size() - 1) return b == C.TIME_UNSET ? C.TIME_UNSET : b - periods.get(index).b;
        return periods.get(index + 1).b - periods.get(index).b;
    }
    public final long e(int index) { long ms = d(index); return ms == C.TIME_UNSET ? C.TIME_UNSET : ms * 1000; }
    @Override public DashManifest copy(List<StreamKey> streamKeys) { return this; }
}
