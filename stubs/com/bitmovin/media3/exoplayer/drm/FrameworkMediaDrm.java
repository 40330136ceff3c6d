// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.drm;

import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;
import java.util.UUID;

/** The platform's MediaDrm for a scheme: b = the MediaDrm. */
public final class FrameworkMediaDrm implements ExoMediaDrm {
    /** DEFAULT_PROVIDER: a FrameworkMediaDrm for the scheme, or a DummyExoMediaDrm where the platform has none. */
    public static final ExoMediaDrm.Provider DEFAULT_PROVIDER = new ExoMediaDrm.Provider() {
        @Override public ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
            try { return new FrameworkMediaDrm(uuid); } catch (Exception e) { return new DummyExoMediaDrm(); }
        }
    };
    public final UUID uuid;
    public final MediaDrm b;
    public FrameworkMediaDrm(UUID uuid) throws UnsupportedSchemeException {
        this.uuid = uuid;
        this.b = new MediaDrm(uuid);
    }
    @Override public ProvisionRequest b() { MediaDrm.ProvisionRequest r = b.getProvisionRequest(); return new ProvisionRequest(r.getData(), r.getDefaultUrl()); }
    @Override public void release() { b.close(); }
}
