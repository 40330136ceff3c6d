/*
 * Declares one call that builds a media source from a given DRM session provider.
 */
package com.bitmovin.player.core.source2;

import com.bitmovin.media3.exoplayer.source.MediaSource;
import com.bitmovin.player.core.source.DrmSessionProvider2;

public interface MediaSourceFactory {
    MediaSource createMediaSource(DrmSessionProvider2 sessionProvider);
}
