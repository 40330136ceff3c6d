/*
 * Holds a MediaMetadata value for a listener set. When invoked with a Player.Listener, it passes
 * the value to the listener's I0 callback. Any other target type fails on the cast.
 */
package app.media.support;

import com.bitmovin.media3.common.MediaMetadata;
import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.util.ListenerSet;

public final class MediaMetadataEvent implements ListenerSet.Event {
    public final MediaMetadata mediaMetadata;

    public MediaMetadataEvent(MediaMetadata mediaMetadata) {
        this.mediaMetadata = mediaMetadata;
    }

    @Override
    public final void invoke(Object obj) {
        Player.Listener listener = (Player.Listener) obj;
        int i = com.bitmovin.media3.exoplayer.c.l0;
        listener.I0(this.mediaMetadata);
    }
}
