/*
 * Holds a media item and an int reason for a listener set. When invoked, it casts the target to
 * Player.Listener and hands both values to its a0 callback.
 */
package app.media.support;

import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.util.ListenerSet;

public final class MediaItemEvent implements ListenerSet.Event {
    public final MediaItem mediaItem;
    public final int reason;

    public MediaItemEvent(MediaItem mediaItem, int i) {
        this.mediaItem = mediaItem;
        this.reason = i;
    }

    @Override
    public final void invoke(Object obj) {
        Player.Listener listener = (Player.Listener) obj;
        int i = com.bitmovin.media3.exoplayer.c.l0;
        listener.a0(this.mediaItem, this.reason);
    }
}
