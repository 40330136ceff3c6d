// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.drm;

import com.bitmovin.media3.common.MediaItem;

public interface DrmSessionManagerProvider {
    DrmSessionManager get(MediaItem mediaItem);
    /** get (the fork's short name). */
    default DrmSessionManager b(MediaItem mediaItem) { return get(mediaItem); }
}
