// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.drm;

import android.os.Looper;
import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.exoplayer.analytics.PlayerId;
import java.util.UUID;

/** Sessions for content that names DRM init data; the media drm stands in, so sessions only hold state. */
public class DefaultDrmSessionManager implements DrmSessionManager {
    public final UUID uuid;
    public final MediaDrmCallback callback;
    public final boolean multiSession;
    public int mode;
    public byte[] offlineLicenseKeySetId;
    public Looper playbackLooper;
    public DefaultDrmSessionManager(UUID uuid, MediaDrmCallback callback, boolean multiSession) { this.uuid = uuid; this.callback = callback; this.multiSession = multiSession; }
    public void setMode(int mode, byte[] offlineLicenseKeySetId) { this.mode = mode; this.offlineLicenseKeySetId = offlineLicenseKeySetId; }
    @Override public void prepare() {}
    @Override public void setPlayer(Looper looper, PlayerId playerId) { this.playbackLooper = looper; }
    @Override public int getCryptoType(Format format) { return format.m0 != null ? 1 : 0; }
    @Override public DrmSession acquireSession(DrmSessionEventListener.EventDispatcher eventDispatcher, Format format) {
        // Returns null for content without init data whatever clear-content track types the
        // builder set, and the builder's ExoMediaDrm provider is never used; media3 can hand out
        // placeholder sessions for those types.
        if (format.m0 == null) return null;
        b_2 session = new b_2(new DummyExoMediaDrm(), null);
        session.open(uuid, callback, format.m0, offlineLicenseKeySetId, eventDispatcher);
        return session;
    }
    @Override public void release() {}

    public static final class Builder {
        public UUID uuid = com.bitmovin.media3.common.C.WIDEVINE_UUID;
        public boolean multiSession;
        public int[] useDrmSessionsForClearContentTrackTypes = new int[0];
        public Builder setUuidAndExoMediaDrmProvider(UUID uuid, ExoMediaDrm.Provider provider) { this.uuid = uuid; return this; }
        public Builder setUseDrmSessionsForClearContent(int... trackTypes) { useDrmSessionsForClearContentTrackTypes = trackTypes; return this; }
        public Builder setMultiSession(boolean v) { multiSession = v; return this; }
        public DefaultDrmSessionManager build(MediaDrmCallback callback) { return new DefaultDrmSessionManager(uuid, callback, multiSession); }
    }
}
