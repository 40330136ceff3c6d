package com.bitmovin.player.core.source;

import kotlin.jvm.internal.Intrinsics;

import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.exoplayer.source.MediaSource;

import java.util.LinkedHashMap;

import app.events2.TaskProvider;
import app.player.PlayerForwarder;

/**
 * Creates and caches the periods of a source by their period uid.
 */
public final class PeriodRegistry {

    public Timeline timeline;

    public final SourceEventListener mediaSourceListener;

    public final MediaSource mediaSource;

    public final boolean allowsCaching;

    public final LinkedHashMap periodsById;

    public PeriodRegistry(MediaSource mediaSource, SourceEventListener mediaSourceListener) {
        Intrinsics.checkNotNullParameter(mediaSourceListener, "mediaSourceListener");
        this.mediaSource = mediaSource;
        this.mediaSourceListener = mediaSourceListener;
        // Always false in this class.
        this.allowsCaching = false;
        this.periodsById = new LinkedHashMap();
    }

    /**
     * Returns the [WrappedMediaPeriod] for the given [periodUid].
     * If the period does not exist yet, it is created and cached.
     *
     * @param periodUid The unique identifier for the period.
     * @return The [WrappedMediaPeriod] corresponding to the given [periodUid].
     */
    public final synchronized WrappedMediaPeriod getOrCreatePeriod(Object periodUid) {
        Object wrappedMediaPeriod = periodsById.get(periodUid);
        if (wrappedMediaPeriod == null) {
            // The callbacks are bound to this registry and the uid, so each period reports against
            // its own key.
            wrappedMediaPeriod = PeriodFactory.createManagedPeriod(
                    mediaSource,
                    periodUid,
                    new PlayerForwarder(this, periodUid, 0),
                    new TaskProvider(this, 5),
                    new PlayerForwarder(this, periodUid, 1)
            );
            periodsById.put(periodUid, wrappedMediaPeriod);
        }

        return (WrappedMediaPeriod) wrappedMediaPeriod;
    }
}
