/*
 * Owns a coroutine scope for one source's date range handling and passes that scope to k on
 * dispose. The constructor keeps the source id, event emitter, player engine, event sink, parser
 * and error sink. It builds the scope and an empty insertion-ordered set of processed ranges. It
 * then pairs a DateRangeUpdater for this controller with a flow built from the source store's
 * sourceError, and ties the result to the scope. The store itself is read only during construction
 * and is not kept.
 */
package com.bitmovin.player.core.dateRange;

import kotlin.jvm.internal.Intrinsics;

import com.bitmovin.media3.exoplayer.hls.playlist.HlsMediaPlaylist;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.errors.SourceErrorSink;
import com.bitmovin.player.core.events.EventEmitterContract;
import com.bitmovin.player.core.exoplayer.PlayerEngine;
import com.bitmovin.player.core.store.SourceStore;
import com.bitmovin.player.core.sources.PlayerEventSink;

import java.util.LinkedHashSet;

import app.metadata.DateRangeUpdater;

public final class DateRangeMetadataController implements DrmManager {

    /**
     * Mutable, and not set by the constructor, so it stays null until it is assigned.
     */
    public HlsMediaPlaylist playlist;
    public final SourceErrorSink deficiencyService;
    public final PlayerEventSink eventSink;
    public final EventEmitterContract eventEmitter;
    public final PlayerEngine exo;
    public final DateRangeParser metadataParser;
    public final LinkedHashSet processedRanges;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final String sourceId;

    public DateRangeMetadataController(String sourceId, ScopeProvider scopeProvider, SourceStore store, EventEmitterContract eventEmitter, PlayerEngine exoPlayer, PlayerEventSink schedule, DateRangeParser metadataParser, SourceErrorSink deficiencyService) {
        Intrinsics.checkNotNullParameter(sourceId, "sourceId");
        Intrinsics.checkNotNullParameter(scopeProvider, "scopeProvider");
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        Intrinsics.checkNotNullParameter(exoPlayer, "exoPlayer");
        Intrinsics.checkNotNullParameter(schedule, "schedule");
        Intrinsics.checkNotNullParameter(metadataParser, "metadataParser");
        Intrinsics.checkNotNullParameter(deficiencyService, "deficiencyService");
        this.sourceId = sourceId;
        this.eventEmitter = eventEmitter;
        this.exo = exoPlayer;
        this.eventSink = schedule;
        this.metadataParser = metadataParser;
        this.deficiencyService = deficiencyService;
        // The scope must exist before the flow below is attached, because that step passes
        // this.scope.
        this.scope = scopeProvider.createScope(null);
        this.processedRanges = new LinkedHashSet();
        kotlinx.coroutines.flow.Flow flow = com.bumptech.glide.d.G(store.getSource().sourceError.asFlow());
        com.bumptech.glide.d.S(com.bumptech.glide.d.Y(new DateRangeUpdater(this, null), flow), this.scope);
    }

    @Override // com.bitmovin.player.core.dateRange.DrmManager
    public final void dispose() {
        // The scope field is final, so after dispose the controller keeps the same scope object
        // and builds no new one; the processed set is left empty.
        com.bumptech.glide.d.k(this.scope, null);
        this.processedRanges.clear();
    }
}
