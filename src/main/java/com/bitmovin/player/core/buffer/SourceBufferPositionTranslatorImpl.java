/*
 * Turns player timing snapshots into buffer positions in seconds for one source. Each query picks
 * one of three ways to get a time in microseconds. A multi-period snapshot uses its own numbers.
 * With no loader recorded, the buffered position is used. Otherwise the last loader's per-track
 * position is read. Every raw time passes through resolveBufferedTime, which maps two sentinels to
 * a fallback or null. Only DASH live streams get the window and period offsets added through
 * addPeriodOffset.
 */
package com.bitmovin.player.core.buffer;

import com.bitmovin.player.core.source.TrackTypeCompositeLoader;
import com.bitmovin.player.core.source.TrackTypeLoaderFactory;
import com.bitmovin.player.core.sources.TimeFormatter;
import com.bitmovin.player.core.sources.TimeUnits;
import com.bitmovin.player.core.store.SourceStateKt;
import com.bitmovin.player.core.store.SourceStore;

import java.util.Objects;

public final class SourceBufferPositionTranslatorImpl implements SourceBufferPositionTranslator {
    /**
     * One above Long.MIN_VALUE, so the two sentinels checked in resolveBufferedTime stay distinct.
     */
    private static final long TIME_UNSET = -9223372036854775807L;
    private static final int TRACK_TYPE_AUDIO = 1;
    private static final int TRACK_TYPE_VIDEO = 2;

    public final String sourceId;
    public final SourceStore sourceStore;
    public final TrackTypeLoaderFactory loaderFactory;

    public SourceBufferPositionTranslatorImpl(String sourceId, SourceStore sourceStore,
            TrackTypeLoaderFactory loaderFactory) {
        this.sourceId = sourceId;
        this.sourceStore = sourceStore;
        this.loaderFactory = loaderFactory;
    }

    // Window offsets are in milliseconds, buffered times in microseconds
    public static long addPeriodOffset(long time, ExoPlayerInfo exoPlayerInfo) {
        if (!exoPlayerInfo.isDashLiveStream) {
            return time;
        }
        // For example, time 5,000,000 µs with period position 2000 ms and window start 1000 ms
        // gives 5,000,000 + 2,000,000 + 1,000,000 = 8,000,000 µs.
        long msToUs = 1000;
        return time + exoPlayerInfo.periodPositionInWindow * msToUs + exoPlayerInfo.windowStartTime * msToUs;
    }

    @Override
    public final Double getCurrentPosition(String activeSourceId, ExoPlayerInfo exoPlayerInfo) {
        // Read once per call, so a loader replaced during the call does not mix two loaders'
        // values.
        TrackTypeCompositeLoader loader = loaderFactory.lastLoader;
        long bufferedPosition = exoPlayerInfo.bufferedPosition;
        Long position;
        if (exoPlayerInfo.isMultiPeriod) {
            // Example: windowStartTime 1000 and bufferedPosition 4000 give 5,000,000 µs. When the
            // active source is another one, or activeSourceId is null, TIME_UNSET is passed and
            // the result is null.
            position = resolveBufferedTime(Objects.equals(activeSourceId, sourceId)
                    ? (exoPlayerInfo.windowStartTime + bufferedPosition) * 1000 : TIME_UNSET);
        } else if (loader == null) {
            position = resolveBufferedTime(Objects.equals(activeSourceId, sourceId)
                    ? bufferedPosition * 1000 : TIME_UNSET);
        } else {
            // The loader path adds period offsets, but the two paths above never do.
            Long time = resolveBufferedTime(loader.nextLoadPositionForTrackType(TRACK_TYPE_VIDEO));
            if (time != null) {
                position = addPeriodOffset(time, exoPlayerInfo);
            } else {
                position = null;
            }
        }
        // A null position stays null rather than becoming 0.
        return position != null ? Double.valueOf(TimeFormatter.microsToSeconds(position.longValue())) : null;
    }

    @Override
    public final Double getBufferStart(String activeSourceId, ExoPlayerInfo exoPlayerInfo) {
        Double result = null;
        // Multi-period snapshots give no start, whatever the loader holds.
        if (exoPlayerInfo.isMultiPeriod) {
            return null;
        }
        TrackTypeCompositeLoader loader = loaderFactory.lastLoader;
        if (loader != null) {
            // Start is read from the video track's buffered position.
            Long time = resolveBufferedTime(loader.bufferedPositionForTrackType(TRACK_TYPE_VIDEO));
            if (time != null) {
                result = TimeFormatter.microsToSeconds(addPeriodOffset(time, exoPlayerInfo));
            }
        }
        return result;
    }

    @Override
    public final Double getBufferEnd(String activeSourceId, ExoPlayerInfo exoPlayerInfo) {
        Double result = null;
        if (exoPlayerInfo.isMultiPeriod) {
            return null;
        }
        TrackTypeCompositeLoader loader = loaderFactory.lastLoader;
        if (loader != null) {
            // End is read from the audio track's buffered position, unlike getBufferStart.
            Long time = resolveBufferedTime(loader.bufferedPositionForTrackType(TRACK_TYPE_AUDIO));
            if (time != null) {
                result = TimeFormatter.microsToSeconds(addPeriodOffset(time, exoPlayerInfo));
            }
        }
        return result;
    }

    @Override
    public final Double getPlaybackPosition(String activeSourceId, ExoPlayerInfo exoPlayerInfo) {
        TrackTypeCompositeLoader loader = loaderFactory.lastLoader;
        long bufferedPosition = exoPlayerInfo.bufferedPosition;
        Long position;
        if (exoPlayerInfo.isMultiPeriod) {
            position = resolveBufferedTime(Objects.equals(activeSourceId, sourceId)
                    ? (exoPlayerInfo.windowStartTime + bufferedPosition) * 1000 : TIME_UNSET);
        } else if (loader == null) {
            position = resolveBufferedTime(Objects.equals(activeSourceId, sourceId)
                    ? bufferedPosition * 1000 : TIME_UNSET);
        } else {
            // Same flow as getCurrentPosition, but this reads the audio track's next load position
            // instead of video's.
            Long time = resolveBufferedTime(loader.nextLoadPositionForTrackType(TRACK_TYPE_AUDIO));
            if (time != null) {
                position = addPeriodOffset(time, exoPlayerInfo);
            } else {
                position = null;
            }
        }
        return position != null ? Double.valueOf(TimeFormatter.microsToSeconds(position.longValue())) : null;
    }

    // Long.MIN_VALUE falls back to the source's playback-finished limit, an unset time resolves to null
    public final Long resolveBufferedTime(long bufferedTime) {
        if (bufferedTime == Long.MIN_VALUE) {
            // If the store yields no value, control falls through to return null.
            Double limit = SourceStateKt.getPlaybackRate(sourceStore.getSourceState());
            if (limit != null) {
                return TimeUnits.secondsToMicros(limit);
            }
        } else if (bufferedTime != TIME_UNSET) {
            // Every other value, negatives included, is returned unchanged as microseconds.
            return bufferedTime;
        }
        return null;
    }
}
