/*
 * Contract for producing a DRM session manager for a given player source.
 */
package com.bitmovin.player.core.drm3;

import com.bitmovin.media3.exoplayer.drm.DrmSessionManager;
import com.bitmovin.player.core.playback.PlayerSource;

public interface DrmSessionManagerProvider2 {
    DrmSessionManager createSessionManager(PlayerSource playerSource);
}
