// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.drm;

import android.os.Looper;
import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.exoplayer.analytics.PlayerId;

public interface DrmSessionManager {
    DrmSessionManager DRM_UNSUPPORTED = new DrmSessionManager() {
        public void setPlayer(Looper looper, PlayerId playerId) {}
        public DrmSession acquireSession(DrmSessionEventListener.EventDispatcher d, Format format) { return null; }
        public int getCryptoType(Format format) { return 0; }
    };
    default void prepare() {}
    void setPlayer(Looper looper, PlayerId playerId);
    DrmSession acquireSession(DrmSessionEventListener.EventDispatcher eventDispatcher, Format format);
    int getCryptoType(Format format);
    default void release() {}
}
