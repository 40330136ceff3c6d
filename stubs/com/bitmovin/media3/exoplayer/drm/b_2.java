// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.drm;

import android.os.Handler;

/** A DRM session as the fork names it: b = media drm, y = current provision request, s = handler; n = onError, p = openInternal, l = onKeysRequired. */
public class b_2 implements DrmSession {
    public final ExoMediaDrm b;
    public ExoMediaDrm.ProvisionRequest y;
    public final Handler s;
    public int state = 2;
    public Exception lastError;
    public b_2(ExoMediaDrm mediaDrm, Handler handler) { this.b = mediaDrm; this.s = handler; }
    @Override public int getState() { return state; }
    @Override public void h(DrmSessionEventListener.EventDispatcher eventDispatcher) { state = 0; }
    public void n(int errorState, Exception e) { lastError = e; state = 1; }
    public boolean p() { return state == 3 || state == 4; }
    public void l(boolean allowRetry) { state = 3; }
}
