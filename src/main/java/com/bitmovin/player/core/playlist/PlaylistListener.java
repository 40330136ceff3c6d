/*
 * Forwards the engine's media item transitions to a PlaylistTransitionTracker, taking the origin
 * id from the store's current playbackSuppressed value and the target id from the new item's
 * source id.
 */
package com.bitmovin.player.core.playlist;

import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.common.Player;
import com.bitmovin.player.core.exoplayer.MediaItemsKt;

public final class PlaylistListener implements Player.Listener {
    public final PlaylistTransitionTracker tracker;

    public PlaylistListener(PlaylistTransitionTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
        PlaylistTransitionTracker t = tracker;
        // A null new media item yields a null target id, which emitTransition treats as a no-op
        // before it touches the store.
        String fromId = (String) t.store.getPlaybackState().playbackSuppressed.getValue();
        String toId = mediaItem != null ? MediaItemsKt.getSourceId(mediaItem) : null;

        t.emitTransition(fromId, toId);
    }
}
