package com.bitmovin.player.core.playlist;

import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.playback.PlayerSource;

/**
 * Listens for changes in the current playlist.
 */
public interface PlaylistChangeListener extends Disposable {
    /**
     * The tracker implementation ignores a null source.
     */
    void onPlaylistChanged(PlayerSource source);
}
