/*
 * Creates a period of a source for a given uid and wraps it in a WrappedMediaPeriod, together with
 * the three callbacks that PeriodRegistry supplies.
 */
package com.bitmovin.player.core.source;

import kotlin.jvm.internal.Intrinsics;

import com.bitmovin.media3.exoplayer.source.MediaPeriod;
import com.bitmovin.media3.exoplayer.source.MediaSource;

import app.events2.TaskProvider;
import app.player.PlayerForwarder;
import com.bitmovin.player.core.http.DelegatingAllocator;

public abstract class PeriodFactory {
    public static final WrappedMediaPeriod createManagedPeriod(MediaSource mediaSource, Object periodUid, PlayerForwarder onPeriodPrepared, TaskProvider onTrackSelected, PlayerForwarder onBeforeLoad) {
        MediaSource.MediaPeriodId mediaPeriodId = new MediaSource.MediaPeriodId(periodUid);
        // Starts without a real allocator; MediaSourceWrapper.createPeriod later sets the actual
        // one, which lets the period be created before any allocator is known.
        DelegatingAllocator delegatingAllocator = new DelegatingAllocator();

        // Created at position 0. MediaSourceWrapper.createPeriod later sets the wrapper's
        // startPositionUs to the requested position.
        MediaPeriod mediaPeriod = mediaSource.createPeriod(mediaPeriodId, delegatingAllocator, 0L);
        Intrinsics.checkNotNullExpressionValue(mediaPeriod, "createPeriod(...)");
        return new WrappedMediaPeriod(
                mediaPeriod,
                delegatingAllocator,
                mediaPeriodId,
                onPeriodPrepared,
                onTrackSelected,
                onBeforeLoad
        );
    }
}
