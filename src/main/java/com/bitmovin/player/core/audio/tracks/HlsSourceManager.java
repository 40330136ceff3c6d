/*
 * Keeps the collaborators one HLS source needs and ties their lifetime to a coroutine scope it
 * creates itself. The constructor hands a ScteTagProcessor, which receives this manager, together
 * with a flow of the source store's sourceError state to helpers bound to that scope, so the
 * processor can reach hlsPlaylist and pendingUris. dispose only passes the scope to a helper;
 * pendingUris and hlsPlaylist keep their contents.
 */
package com.bitmovin.player.core.audio.tracks;

import ag.c1;

import app.playback.events.ScteTagProcessor;

import com.bitmovin.media3.exoplayer.hls.playlist.HlsMediaPlaylist;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitterContract;
import com.bitmovin.player.core.exoplayer.PlayerEngine;
import com.bitmovin.player.core.sources.PlayerEventSink;
import com.bitmovin.player.core.store.SourceStore2;

import com.bumptech.glide.d;

import kotlinx.coroutines.CoroutineScope;

import java.util.HashSet;

public final class HlsSourceManager implements AudioTrackHolder {
    public final CoroutineScope scope;
    public final EventEmitterContract eventEmitter;
    public final PlayerEngine exoPlayer;
    public final String sourceId;
    public final PlayerEventSink schedule;
    public final SourceStore2 store;
    public HlsMediaPlaylist hlsPlaylist;
    public final HashSet pendingUris;

    public HlsSourceManager(ScopeProvider scopeProvider, EventEmitterContract eventEmitter, PlayerEngine exoPlayer, SourceStore2 store, PlayerEventSink schedule, String sourceId) {
        c1.u(sourceId, "sourceId");
        c1.u(scopeProvider, "scopeProvider");
        c1.u(store, "store");
        c1.u(eventEmitter, "eventEmitter");
        c1.u(exoPlayer, "exoPlayer");
        c1.u(schedule, "schedule");
        this.sourceId = sourceId;
        this.store = store;
        this.eventEmitter = eventEmitter;
        this.exoPlayer = exoPlayer;
        this.schedule = schedule;
        // Set before the processor is wired up two lines below, so the processor never sees this
        // final set as null.
        this.pendingUris = new HashSet();
        this.scope = scopeProvider.createScope(null);
        d.S(d.Y(new ScteTagProcessor(this, null), d.G(store.getSourceState().sourceError.asFlow())), this.scope);
    }

    @Override
    public void dispose() {
        d.k(this.scope, null);
    }
}
