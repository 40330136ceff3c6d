// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.drm;

import java.io.IOException;

public interface DrmSession {
    int getState();
    /** acquire (one more reference: the player's session manager wrapper keeps each session it hands out) */
    void h(DrmSessionEventListener.EventDispatcher eventDispatcher);
    /** release: the player releases each session its DRM managers took, when it is destroyed */
    default void i(DrmSessionEventListener.EventDispatcher eventDispatcher) {}
    class DrmSessionException extends IOException {
        public final int errorCode;
        public DrmSessionException(Throwable cause) { this(cause, 6000); }
        public DrmSessionException(Throwable cause, int errorCode) { super(cause); this.errorCode = errorCode; }
    }
}
