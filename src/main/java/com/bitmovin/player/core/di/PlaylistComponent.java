package com.bitmovin.player.core.di;

import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.core.playback.ListenerRegistry;
import com.bitmovin.player.core.playback.PlayerCore;

/**
 * Playlist-scoped graph that exposes its source factory, listener registry and player core.
 */
public interface PlaylistComponent {
    SourceGraph.Factory sourceFactory();

    ListenerRegistry listenerRegistry();

    PlayerCore playerCore();

    interface Factory {
        PlaylistComponent create(PlaylistConfig playlistConfig);
    }
}
