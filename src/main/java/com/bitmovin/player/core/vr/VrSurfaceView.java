/*
 * A GLSurfaceView for OpenGL ES 2 that draws through a VrSurfaceRenderer bound to a player, and
 * registers itself as that renderer's texture listener. When the renderer reports a
 * SurfaceTexture, the view keeps it, wraps it in a new Surface and passes that Surface to the
 * registered surface listener, if any.
 */
package com.bitmovin.player.core.vr;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.view.Surface;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.vr.VrRenderer;

import app.player.vr.VrSurfaceRenderer;

public class VrSurfaceView extends GLSurfaceView implements SurfaceTextureListener {
    public SurfaceListener surfaceListener;
    public SurfaceTexture surfaceTexture;
    public VrSurfaceRenderer renderer;

    public interface SurfaceListener {
        void onSurfaceAvailable(Surface surface);
    }

    public VrSurfaceView(Context context, Player player) {
        super(context);
        // GLSurfaceView requires the client version to be set before setRenderer, so this call
        // must stay ahead of it.
        setEGLContextClientVersion(2);
        // Asks GLSurfaceView to keep the EGL context across pause and resume when the device
        // allows it.
        setPreserveEGLContextOnPause(true);
        renderer = new VrSurfaceRenderer(player);
        renderer.textureListener = this;
        setRenderer(renderer);
    }

    public VrRenderer getVrController() {
        return renderer;
    }

    public void setSurfaceListener(SurfaceListener surfaceListener) {
        this.surfaceListener = surfaceListener;
    }

    /**
     * Replaces the renderer's player in place; the renderer and its GL setup stay as they are.
     */
    public void setPlayer(Player player) {
        renderer.player = player;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surface) {
        surfaceTexture = surface;

        // A new Surface is built on each callback. A listener set after the callback never
        // receives it, since setSurfaceListener does not replay it.
        Surface surfaceWrapper = new Surface(surfaceTexture);

        if (surfaceListener != null) {
            surfaceListener.onSurfaceAvailable(surfaceWrapper);
        }
    }
}
