/*
 * Extends DrmSessionManagerProvider with an argument-free accessor for one DrmSessionManager.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.media3.exoplayer.drm.DrmSessionManager;
import com.bitmovin.media3.exoplayer.drm.DrmSessionManagerProvider;

public interface DrmSessionProvider2 extends DrmSessionManagerProvider {
    DrmSessionManager getDrmSessionManager();
}
