/*
 * Reports how much media is buffered behind and ahead of the playback position for one source,
 * reading buffered time ranges and playback state from the store. getBufferLevel picks one of two
 * stored ranges by the media type's ordinal and measures its distance from getPlaybackTime.
 * Negative or unknown results are clamped to zero, and the level is paired with a target read from
 * the load control and converted by TimeFormatter.microsToSeconds.
 */
package com.bitmovin.player.core.buffer;

import ag.c1;

import com.bitmovin.media3.exoplayer.DefaultLoadControl;
import com.bitmovin.player.api.buffer.BufferLevel;
import com.bitmovin.player.api.buffer.BufferType;
import com.bitmovin.player.api.media.MediaType;
import com.bitmovin.player.core.exoplayer.GatedLoadControl;
import com.bitmovin.player.core.sources.TimeFormatter;
import com.bitmovin.player.core.store.SourceStore2;

import kotlin.NoWhenBranchMatchedException;

public final class BufferLevelProvider2 implements BufferLevelProvider {
    public final String sourceId;
    public final SourceStore2 store;
    public final GatedLoadControl loadControl;

    public BufferLevelProvider2(String sourceId, SourceStore2 store, GatedLoadControl loadControl) {
        c1.u(sourceId, "sourceId");
        c1.u(store, "store");
        c1.u(loadControl, "loadControl");
        this.sourceId = sourceId;
        this.store = store;
        this.loadControl = loadControl;
    }

    @Override
    public BufferLevel getBufferLevel(BufferType type, MediaType mediaType) {
        Double start;
        double d;
        Double end;
        // mediaType gets no such check, so a null value fails later with NullPointerException when
        // its ordinal is read.
        c1.u(type, "type");
        // Stays 0.0 when the chosen range bound is null or the measured distance is negative.
        double level = 0.0;
        switch (type) {
            // The backward level is playback time minus range start: at time 30.0 with start 10.0
            // it is 20.0, and with start 35.0 the difference is -5.0, so the level stays 0.0.
            case BackwardDuration:
                // the buffered range is picked by the media type's ordinal
                switch (mediaType.ordinal()) {
                    case 1:
                        start = ((BufferTimeRange)this.store.getSource().bandwidthState.getValue()).start;
                        if (start == null) {
                        } else {
                            d = this.getPlaybackTime();
                            start = d - start;
                            if (start < 0.0) {
                            } else {
                                level = start.doubleValue();
                            }
                        }
                        break;
                    case 0:
                        start = ((BufferTimeRange)this.store.getSource().qualityLevelsState.getValue()).start;
                        if (start == null) {
                        } else {
                            d = this.getPlaybackTime();
                            start = d - start;
                            if (start < 0.0) {
                            } else {
                                level = start.doubleValue();
                            }
                        }
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // The target is the load control's h field read through a DefaultLoadControl cast,
                // so the injected GatedLoadControl must be a DefaultLoadControl or this throws
                // ClassCastException.
                return new BufferLevel(level, TimeFormatter.microsToSeconds(((DefaultLoadControl) this.loadControl).h), mediaType, BufferType.BackwardDuration);
            // The forward level is range end minus playback time: end 45.0 at time 30.0 gives
            // 15.0, while an end already behind the playhead gives 0.0.
            case ForwardDuration:
                // the buffered range is picked by the media type's ordinal
                switch (mediaType.ordinal()) {
                    case 1:
                        end = ((BufferTimeRange)this.store.getSource().bandwidthState.getValue()).end;
                        if (end == null) {
                        } else {
                            d = end - this.getPlaybackTime();
                            if (d < 0.0) {
                            } else {
                                level = d;
                            }
                        }
                        break;
                    case 0:
                        end = ((BufferTimeRange)this.store.getSource().qualityLevelsState.getValue()).end;
                        if (end == null) {
                        } else {
                            d = end - this.getPlaybackTime();
                            if (d < 0.0) {
                            } else {
                                level = d;
                            }
                        }
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // Same conversion as the backward case, but read from the c field.
                return new BufferLevel(level, TimeFormatter.microsToSeconds(((DefaultLoadControl) this.loadControl).c), mediaType, BufferType.ForwardDuration);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Returns the stored playbackTime only when c1.k holds for the playbackSuppressed value and
     * this sourceId, else 0.0; at 0.0 the backward level is 0.0 for any non-negative start, and
     * the forward level equals a non-negative range end.
     */
    public final double getPlaybackTime() {
        return (double)(c1.k(this.store.getPlaybackState().playbackSuppressed.getValue(), this.sourceId) ? ((Number)this.store.getPlaybackState().playbackTime.getValue()).doubleValue() : 0.0);
    }
}
