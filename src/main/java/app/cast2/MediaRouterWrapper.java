/*
 * Holds a MediaRouter in a final field and exposes it as an n0_2; adds no methods.
 */
package app.cast2;

import androidx.mediarouter.media.MediaRouter;

import com.bitmovin.player.core.cast.n0_2;

public final class MediaRouterWrapper implements n0_2 {
    public final MediaRouter router;

    public MediaRouterWrapper(MediaRouter mediaRouter) {
        this.router = mediaRouter;
    }
}
