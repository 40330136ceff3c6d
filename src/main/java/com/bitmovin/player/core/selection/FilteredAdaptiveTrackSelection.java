/*
 * Extends adaptive track selection with an optional TrackIndexFilter that may replace the index
 * chosen on each update. PlayerTrackSelector sets or clears filter by renderer type, and the
 * nested factory builds instances whose increase and retain durations can come from the adaptation
 * config.
 */
package com.bitmovin.player.core.selection;

import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.media3.common.util.Clock;
import com.bitmovin.media3.exoplayer.source.chunk.MediaChunkIterator;
import com.bitmovin.media3.exoplayer.trackselection.AdaptiveTrackSelection;
import com.bitmovin.media3.exoplayer.upstream.BandwidthMeter;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.sources.TimeUnits;

import java.util.List;

public class FilteredAdaptiveTrackSelection extends AdaptiveTrackSelection {
    public TrackIndexFilter filter;

    protected FilteredAdaptiveTrackSelection() {
        super(null, null, 0, null, 0L, 0L, 0L, 0, 0, 0.0F, 0.0F, null, null);
    }

    protected FilteredAdaptiveTrackSelection(TrackGroup trackGroup, int[] tracks, int type, BandwidthMeter bandwidthMeter,
            long increaseDurationMs, long decreaseDurationMs, long retainDurationMs, int maxWidth, int maxHeight,
            float bandwidthFraction, float bufferedFraction, List checkpoints, Clock clock) {
        super(trackGroup, tracks, type, bandwidthMeter, increaseDurationMs, decreaseDurationMs, retainDurationMs,
                maxWidth, maxHeight, bandwidthFraction, bufferedFraction, checkpoints, clock);
    }

    @Override
    public final void k(long positionUs, long bufferedDurationUs, long availableDurationUs, List queue, MediaChunkIterator[] mediaChunkIterators) {
        // Saved before super.k runs, so a change the filter makes can be compared with the value
        // held before this update.
        int previousIndex = this.r;
        super.k(positionUs, bufferedDurationUs, availableDurationUs, queue, mediaChunkIterators);
        TrackIndexFilter trackIndexFilter = this.filter;
        if (trackIndexFilter != null) {
            int filterIndex = trackIndexFilter.filterIndex(this.r, new TrackGroup(this.d));
            // The filter's answer is used only inside [0, b): with b = 4, a result of 5 or -1
            // leaves field r as super.k set it.
            if (filterIndex >= 0 && filterIndex < this.b) {
                this.r = filterIndex;
                // Field s is set to 10000 only when the filtered index differs from the index held
                // before this update, not from the one super.k picked.
                if (previousIndex != filterIndex) {
                    this.s = 10000;
                }
            }
        }
    }

    public interface TrackIndexFilter {
        int filterIndex(int selectedIndex, TrackGroup trackGroup);
    }

    public static final class FilteredTrackSelectionFactory extends AdaptiveTrackSelection.Factory {

        public final PlayerConfig playerConfig;

        public FilteredTrackSelectionFactory(PlayerConfig playerConfig) {
            this.playerConfig = playerConfig;
        }

        @Override
        public final AdaptiveTrackSelection b(TrackGroup trackGroup, int[] tracks, int type, BandwidthMeter bandwidthMeter, List list) {
            long increaseDurationMs;
            long retainDurationMs;
            Double intervalSeconds = this.playerConfig.adaptationConfig.qualitySwitchIntervalSeconds;
            // A configured interval replaces both the increase and the retain duration, converted
            // by TimeUnits.secondsToMillis; the decrease duration always comes from factory field
            // b.
            if (intervalSeconds != null) {
                long secondsToMillis = TimeUnits.secondsToMillis(intervalSeconds);
                increaseDurationMs = secondsToMillis;
                retainDurationMs = secondsToMillis;
            } else {
                // Without an interval, factory fields a and c give those two durations.
                increaseDurationMs = this.a;
                retainDurationMs = this.c;
            }
            return new FilteredAdaptiveTrackSelection(trackGroup, tracks, type, bandwidthMeter, increaseDurationMs, this.b, retainDurationMs, this.d, this.e, this.f, this.g, list, this.h);
        }
    }
}
