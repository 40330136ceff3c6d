// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.drm;

import android.os.Handler;

/** A DRM session as the fork names it (h = acquire, i = release): b = media drm, y = current provision request, s = handler; n = onError, p = openInternal, l = onKeysRequired. */
public class b_2 implements DrmSession {
    public final ExoMediaDrm b;
    public ExoMediaDrm.ProvisionRequest y;
    public final Handler s;
    public int state = 2;
    public Exception lastError;
    public b_2(ExoMediaDrm mediaDrm, Handler handler) { this.b = mediaDrm; this.s = handler; }
    @Override public int getState() { return state; }
    private int references = 1;
    @Override public void h(DrmSessionEventListener.EventDispatcher eventDispatcher) { references++; }
    @Override public void i(DrmSessionEventListener.EventDispatcher eventDispatcher) { if (--references == 0) state = 0; }
    public byte[] keys;
    private DrmSessionEventListener.EventDispatcher dispatcher;
    public void n(int errorState, Exception e) { lastError = e; state = 1; if (dispatcher != null) dispatcher.drmSessionManagerError(e); }
    /**
     * Opens the session (no device CDM here: the key request's data is the scheme's init data, the pssh
     * payload): an offline licence restores its keys, otherwise the callback executes the key request
     * and the answer is the keys. A refused request is the session's error; the HTTP failure inside a
     * MediaDrmCallbackException is what the listeners hear.
     */
    void open(java.util.UUID uuid, MediaDrmCallback callback, com.bitmovin.media3.common.DrmInitData initData, byte[] offlineKeySetId, DrmSessionEventListener.EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
        if (offlineKeySetId != null) { keys = offlineKeySetId; state = 4; return; }
        com.bitmovin.media3.common.DrmInitData.SchemeData data = null;
        for (com.bitmovin.media3.common.DrmInitData.SchemeData s : initData.x) if (data == null && s.a(uuid)) data = s;
        if (data == null) { n(1, new IllegalStateException("Media does not support uuid: " + uuid)); return; }
        try {
            keys = callback.a(uuid, new ExoMediaDrm.KeyRequest(1, data.licenseServerUrl, data.data, 0));
            state = 4;
        } catch (MediaDrmCallbackException e) {
            n(1, e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
        }
    }
    public boolean p() { return state == 3 || state == 4; }
    public void l(boolean allowRetry) { state = 3; }
}
