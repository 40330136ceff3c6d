/*
 * Defines the per-playlist component contract: accessors for a source factory, a ListenerRegistry
 * and a PlayerCore, plus a nested factory that builds one component per PlaylistConfig.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.core.playback.ListenerRegistry;
import com.bitmovin.player.core.playback.PlayerCore;

public interface PlaylistComponent {
    SourceGraph.Factory getSourceFactory();

    ListenerRegistry getPlaylistLoader();

    PlayerCore getPlaylistParser();

    /**
     * These default aliases delegate to the getters, so an implementer only has to supply the
     * three abstract methods.
     */
    default ListenerRegistry listenerRegistry() { return getPlaylistLoader(); }

    default PlayerCore playerCore() { return getPlaylistParser(); }

    interface Factory {
        PlaylistComponent create(PlaylistConfig playlistConfig);
    }
}
