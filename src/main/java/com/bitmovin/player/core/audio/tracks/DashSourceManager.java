/*
 * Keeps the collaborators one DASH source needs and ties their lifetime to a coroutine scope it
 * creates itself. The constructor hands an EmsgMetadataCollector, which receives this manager,
 * together with a flow of the source store's sourceError state to helpers bound to that scope, so
 * the collector can reach the public segments and dashManifest fields. dispose passes the scope to
 * a helper and puts segments back to the empty set.
 */
package com.bitmovin.player.core.audio.tracks;

import ag.c1;

import kotlin.collections.EmptySet;

import app.playback.events.EmsgMetadataCollector;

import com.bitmovin.media3.exoplayer.dash.manifest.DashManifest;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitterContract;
import com.bitmovin.player.core.exoplayer.PlayerEngine;
import com.bitmovin.player.core.sources.PlayerEventSink;
import com.bitmovin.player.core.store.SourceStore2;

import com.bumptech.glide.d;

import kotlinx.coroutines.CoroutineScope;

import java.util.Set;

public final class DashSourceManager implements Disposable {
    public final CoroutineScope scope;
    public final EventEmitterContract eventEmitter;
    public final PlayerEngine exoPlayer;
    public final String sourceId;
    public final PlayerEventSink schedule;
    public final SourceStore2 store;
    public Set segments;
    /**
     * Null after construction and never assigned in this class, so anything reading it has to cope
     * with null.
     */
    public DashManifest dashManifest;

    public DashSourceManager(ScopeProvider scopeProvider, EventEmitterContract eventEmitter, PlayerEngine exoPlayer, SourceStore2 store, PlayerEventSink schedule, String sourceId) {
        c1.u(scopeProvider, "scopeProvider");
        c1.u(sourceId, "sourceId");
        c1.u(store, "store");
        c1.u(eventEmitter, "eventEmitter");
        c1.u(exoPlayer, "exoPlayer");
        c1.u(schedule, "schedule");
        this.sourceId = sourceId;
        this.store = store;
        this.eventEmitter = eventEmitter;
        this.exoPlayer = exoPlayer;
        this.schedule = schedule;
        // Created before the flow wiring below, which reads this.scope and would otherwise see
        // null.
        this.scope = scopeProvider.createScope(null);
        // segments starts as EmptySet.INSTANCE and is reset to the same value in dispose.
        this.segments = EmptySet.INSTANCE;
        d.S(d.Y(new EmsgMetadataCollector(this, null), d.G(store.getSourceState().sourceError.asFlow())), this.scope);
    }

    @Override
    public void dispose() {
        d.k(this.scope, null);
        this.segments = EmptySet.INSTANCE;
    }
}
