package com.bitmovin.player.core.vr;

import android.graphics.SurfaceTexture;

/** Written for this build from its callers: told the surface texture the VR renderer draws from, each time its GL surface is created (VrSurfaceView). */
public interface SurfaceTextureListener {
    void onSurfaceTextureAvailable(SurfaceTexture surface);
}
