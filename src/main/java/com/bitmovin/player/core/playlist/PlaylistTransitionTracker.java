/*
 * Keeps the store's active source id in step with playlist changes and emits a PlaylistTransition
 * event when playback moves between two sources the source provider knows. Changes arrive either
 * from the engine, through the PlaylistListener registered in the constructor, or from direct
 * onPlaylistChanged calls, and both paths feed emitTransition. dispose must be called to detach
 * the engine listener.
 */
package com.bitmovin.player.core.playlist;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.exoplayer.PlayerEngine;
import com.bitmovin.player.core.playback.PlayerSource;
import com.bitmovin.player.core.playback.SourceProvider;
import com.bitmovin.player.core.store.PlaybackAction;
import com.bitmovin.player.core.store.PlayerStore2;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistTransitionTracker implements PlaylistChangeListener {

    public final PlayerStore2 store;
    public final PlayerEngine exoPlayer;
    public final EventEmitter2 eventEmitter;
    public final SourceProvider sourceProvider;
    public final PlaylistListener listener;

    public PlaylistTransitionTracker(
            PlayerStore2 store,
            PlayerEngine exoPlayer,
            EventEmitter2 eventEmitter,
            SourceProvider sourceProvider
    ) {
        this.store = store;
        this.exoPlayer = exoPlayer;
        this.eventEmitter = eventEmitter;
        this.sourceProvider = sourceProvider;

        // The listener is created before registration and kept in a field so that dispose removes
        // exactly the same instance that was added.
        this.listener = new PlaylistListener(this);
        exoPlayer.addPlayerListener(this.listener);
    }

    @Override
    public void onPlaylistChanged(PlayerSource source) {
        emitTransition(
                (String) this.store.getPlaybackState().playbackSuppressed.getValue(),
                source != null ? source.getId() : null
        );
    }

    public void emitTransition(String fromId, String toId) {
        if (toId == null) return;

        // Update the active source in the store
        this.store.dispatch(new PlaybackAction.SetActiveSourceId(toId));

        // The active id is dispatched before this check, so a first load with no origin, or
        // reselecting the same id, updates the store without emitting an event; for example going
        // from "a" to "a" only dispatches SetActiveSourceId("a").
        if (fromId == null || Intrinsics.areEqual(fromId, toId)) {
            return;
        }

        // if either source can't be found, no transition is emitted
        PlayerSource fromSource = this.sourceProvider.getSourceByUrl(fromId);
        if (fromSource == null) return;

        PlayerSource toSource = this.sourceProvider.getSourceByUrl(toId);
        if (toSource == null) return;

        this.eventEmitter.emit(new PlayerEvent.PlaylistTransition(fromSource, toSource));
    }

    @Override
    public void dispose() {
        this.exoPlayer.removePlayerListener(this.listener);
    }
}
