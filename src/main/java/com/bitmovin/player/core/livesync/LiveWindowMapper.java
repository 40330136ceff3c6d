/*
 * Turns a media3 Timeline.Window into window information. The result is a VodWindowInformation for
 * windows taking the first branch; otherwise it is a LiveWindowInformation that also carries a
 * current live offset and a default position. Every window value equal to C.TIME_UNSET is treated
 * as absent and replaced by null, 0 or another fallback. For the second branch with an HLS
 * manifest, the live offset is the duration minus a hold-back derived from the media playlist;
 * without a hold-back it is the window's a() value.
 */
package com.bitmovin.player.core.livesync;

import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.common.util.Util;
import com.bitmovin.media3.exoplayer.hls.HlsManifest;
import com.bitmovin.media3.exoplayer.hls.playlist.HlsMediaPlaylist;
import com.bitmovin.media3.common.C;

public abstract class LiveWindowMapper {

    /**
     * Uses c0 when it is set. Otherwise it adds the given epoch offset to Util.o0 of n0; for
     * example, if Util.o0 yields 1,000 and the offset is 500, the result is 1,500.
     */
    public static final long getWindowStartTime(Timeline.Window window, long offsetToUnixEpochMs){
        Long startTime = window.c0;
        if(!(startTime != C.TIME_UNSET)) {
            startTime = null;
        }
        return (startTime!= null) ? startTime.longValue() : (Util.o0(window.n0) + offsetToUnixEpochMs);
    }
    public static final WindowInformation createLiveWindow(Timeline.Window $this$createLiveWindow) {
        // The b() value, with TIME_UNSET read as 0, becomes the duration used in the epoch offset
        // and in both result types.
        Long duration = $this$createLiveWindow.b();
        if (!(duration.longValue() != C.TIME_UNSET)) {
            duration = null;
        }
        long windowDuration = duration != null ? duration.longValue() : 0L;
        // For example, if Util.D applied to d0 gives 60,000 and the duration is 20,000, the offset
        // is 40,000.
        long offsetToUnixEpochMs = Util.D($this$createLiveWindow.d0) - windowDuration;
        // This first branch is taken when f0 is false and either Y is non-null or c() is false.
        if (!$this$createLiveWindow.f0 && (!($this$createLiveWindow.Y == null) || !$this$createLiveWindow.c())) {
            // Window without DVR
            long windowStartTime = getWindowStartTime($this$createLiveWindow, offsetToUnixEpochMs);
            // The session start is computed exactly like the window start, so the two values are
            // equal in this branch.
            long sessionStartTime = getWindowStartTime($this$createLiveWindow, offsetToUnixEpochMs);
            // The start times count as synthesized exactly when c0 was unset and the n0-based
            // fallback was used.
            boolean areStartTimesSynthesized = $this$createLiveWindow.c0 == C.TIME_UNSET;
            Long durationOrNull = Boolean.valueOf($this$createLiveWindow.d0 != C.TIME_UNSET).booleanValue() ? $this$createLiveWindow.d0 : null;
            return new VodWindowInformation(windowStartTime, sessionStartTime, offsetToUnixEpochMs, areStartTimesSynthesized, windowDuration, durationOrNull);
        }
        // DVR window
        long windowStartTime = getWindowStartTime($this$createLiveWindow, offsetToUnixEpochMs);
        long sessionStartTime = getWindowStartTime($this$createLiveWindow, offsetToUnixEpochMs);
        boolean areStartTimesSynthesized = $this$createLiveWindow.c0 == C.TIME_UNSET;
        Long durationOrNull = ($this$createLiveWindow.d0 != C.TIME_UNSET) ? $this$createLiveWindow.d0 : null;
        Long liveDurationsOrNull = $this$createLiveWindow.b();
        if (!(liveDurationsOrNull.longValue() != C.TIME_UNSET)) {
            liveDurationsOrNull = null;
        }
        long liveDuration = liveDurationsOrNull != null ? liveDurationsOrNull : 0L;
        // A negative duration other than TIME_UNSET aborts the mapping with IllegalStateException.
        // TIME_UNSET itself was already turned into 0 above.
        if (liveDuration < 0) {
            throw new IllegalStateException("Unable to process DVR window. Invalid value for duration.");
        }
        long currentLiveOffset;
        Object hlsManifest = $this$createLiveWindow.Y;
        // The hold-back lookup applies only when Y is an HlsManifest. Any other object, or null,
        // leaves the playlist null and falls through to a().
        if (!(hlsManifest instanceof HlsManifest)) {
            hlsManifest = null;
        }
        HlsManifest manifest = (HlsManifest) hlsManifest;
        HlsMediaPlaylist playlist = manifest != null ? manifest.b : null;
        Long holdBack = null;
        boolean holdBackHasValue = playlist != null;
        if (holdBackHasValue) {
            // If the playlist's e is unset, there is no hold-back at all.
            if (playlist.e == C.TIME_UNSET) {
                holdBack = null;
            } else {
                HlsMediaPlaylist.ServerControl serverControl = playlist.v;
                long durationUs = serverControl.d;
                // The preference order is server control d when both it and the playlist's n are
                // set, then server control c, then 3 × m. For example, m = 2,000,000 with d and c
                // unset gives 6,000,000 / 1000 = 6,000.
                if (durationUs == C.TIME_UNSET || playlist.n == C.TIME_UNSET) {
                    durationUs = serverControl.c;
                    if (durationUs == C.TIME_UNSET) {
                        durationUs = 3 * playlist.m;
                    }
                }
                holdBack = Long.valueOf(durationUs / 1000);
            }
        }
        if (holdBack != null) {
            long partTargetDuration = holdBack.longValue();
            // For example, a duration of 30,000 and a hold-back of 6,000 give an offset of 24,000.
            currentLiveOffset = liveDuration - partTargetDuration;
        } else {
            Long defaultPositionUs = $this$createLiveWindow.a();
            if (!(defaultPositionUs.longValue() != C.TIME_UNSET)) {
                defaultPositionUs = null;
            }
            // Without a hold-back, the offset is a(), or the full duration when a() is unset.
            currentLiveOffset = defaultPositionUs != null ? defaultPositionUs.longValue() : liveDuration;
        }

        // Clamps the offset into [0, duration]: a hold-back larger than the duration yields 0, and
        // a value past the end yields the duration.
        currentLiveOffset = kotlin.ranges.RangesKt.coerceIn(currentLiveOffset, 0L, liveDuration);
        Long defaultPositionUs = $this$createLiveWindow.a();
        if (!(defaultPositionUs.longValue() != C.TIME_UNSET)) {
            defaultPositionUs = null;
        }
        // The default position falls back to the window duration when a() is unset, and unlike the
        // offset it is not clamped.
        long defaultPositionMs = defaultPositionUs != null ? defaultPositionUs.longValue() : windowDuration;
        return new LiveWindowInformation(windowStartTime, sessionStartTime, offsetToUnixEpochMs, areStartTimesSynthesized, windowDuration, durationOrNull, currentLiveOffset, defaultPositionMs);
    }
}
