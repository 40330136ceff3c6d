/*
 * Creates an OpenGL ES external (OES) texture and a SurfaceTexture bound to it, so decoded video
 * frames can be sampled in shaders. Construction issues GL calls, so it must run on a thread with
 * a current GL context. The SurfaceTexture reports new frames through onFrameAvailable, which only
 * raises the public frameAvailable flag.
 */
package com.bitmovin.player.core.gl;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.Matrix;

import java.nio.IntBuffer;

public class ExternalTexture implements SurfaceTexture.OnFrameAvailableListener {

    public final int textureId;
    /**
     * 4x4 transform for sampling the texture, initialised to identity.
     */
    public final float[] textureMatrix = new float[16];

    public final SurfaceTexture surfaceTexture;

    /**
     * Set on each frame-available callback; it is never cleared in this class.
     */
    public boolean frameAvailable;

    public ExternalTexture() {
        // One-element buffer receives the name generated by glGenTextures.
        IntBuffer textureHandle = IntBuffer.allocate(1);
        GLES20.glGenTextures(1, textureHandle);
        textureId = textureHandle.get(0);
        // Parameters below apply to whichever texture is bound to the external target, so the bind
        // must come first.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);

        // Linear filtering and edge clamping; external textures do not support mipmaps or repeat
        // wrapping.
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);

        Matrix.setIdentityM(textureMatrix, 0);

        // Attaches the SurfaceTexture to the same GL texture name just configured.
        surfaceTexture = new SurfaceTexture(textureHandle.get(0));
        surfaceTexture.setOnFrameAvailableListener(this);
    }

    /**
     * May be called on a thread other than the GL thread; only the flag is touched here.
     */
    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        frameAvailable = true;
    }
}
