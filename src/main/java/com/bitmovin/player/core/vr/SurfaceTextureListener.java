package com.bitmovin.player.core.vr;

import android.graphics.SurfaceTexture;

/** Told the surface texture the VR renderer draws from, each time its GL surface is created (VrSurfaceView). */
public interface SurfaceTextureListener {
    void onSurfaceTextureAvailable(SurfaceTexture surface);
}
