/*
 * Guards seeks against live loaded sources, then sends each allowed seek to either the remote or
 * the local PlaybackController depending on the store's connection state. A refused seek produces
 * an IncorrectApiUsage warning event instead of any controller call.
 */
package com.bitmovin.player.core.playlist;

import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.remote.ConnectionState;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.playback.ListenerRegistry;
import com.bitmovin.player.core.playback.PlaybackContext;
import com.bitmovin.player.core.playback.PlaybackController;
import com.bitmovin.player.core.playback.PlayerSource;
import com.bitmovin.player.core.playback.SourceProvider;
import com.bitmovin.player.core.store.PlayerStore2;

/**
 * A SeekHandler that routes seek operations to either
 * the remote playback service (when connected) or
 * the local playback service otherwise.
 */
public final class RoutingSeekHandler implements SeekHandler {

    public final PlaybackController remotePlaybackService2;
    public final PlayerStore2 store;
    public final ListenerRegistry sourceRegistry;

    public final SourceProvider sourceProvider;
    public final EventEmitter2 eventEmitter;
    public final PlaybackController localPlaybackService;

    public RoutingSeekHandler(
            PlayerStore2 store,
            ListenerRegistry sourceRegistry,
            SourceProvider sourceProvider,
            EventEmitter2 eventEmitter,
            PlaybackContext localSourceLoader,
            PlaybackController localPlaybackService,
            PlaybackController remotePlaybackService2) {
        this.sourceRegistry = sourceRegistry;
        this.store = store;
        this.sourceProvider = sourceProvider;
        this.eventEmitter = eventEmitter;
        this.localPlaybackService = localPlaybackService;
        this.remotePlaybackService2 = remotePlaybackService2;
    }

    @Override
    public void seek(PlayerSource player, double time) {
        // Only a source that is both loaded and live is refused; for example a live source not yet
        // loaded, or a loaded VoD source, passes through to the routing below.
        boolean allowed = !(player.isLoadedSource() && player.isLive());

        if (!allowed) {
            eventEmitter.emit(new PlayerEvent.Warning(
                    PlayerWarningCode.IncorrectApiUsage,
                    "Seeking is only allowed in VoD sources."
            ));
            return;
        }

        // The connection state is read on every seek, so routing follows the current state rather
        // than the state at construction time.
        if (store.getState().connectionState.getValue() == ConnectionState.Connected) {
            // When connected but no remote controller was supplied, the seek is dropped with no
            // warning and the local controller is not used either.
            if (remotePlaybackService2 != null) {
                remotePlaybackService2.seekWithCause(time, player);
            }
        } else {
            localPlaybackService.seekWithCause(time, player);
        }
    }
}
