/*
 * Links the given compiled shaders into a GL program and keeps its handle in programId. Shaders
 * are attached in argument order, then linked once. Creation failure throws immediately; a link
 * failure logs the driver's program log, deletes the program and throws.
 */
package com.bitmovin.player.core.gl;

import android.opengl.GLES20;

import org.slf4j.Logger;

public class ShaderProgram {

    public static final Logger LOG = org.slf4j.LoggerFactory.getLogger(ShaderProgram.class);

    public final int programId;

    public ShaderProgram(Shader... shaders) {
        int programId = GLES20.glCreateProgram();
        this.programId = programId;
        // glCreateProgram returns 0 on failure, e.g. without a current GL context.
        if (programId == 0) {
            throw new RuntimeException("failed creating program");
        }

        for (Shader shader : shaders) {
            GLES20.glAttachShader(programId, shader.shaderId);
        }
        // Linking happens only after every shader is attached; shaders added later would need a
        // relink.
        GLES20.glLinkProgram(programId);

        int[] linkStatus = new int[1];
        GLES20.glGetProgramiv(programId, GLES20.GL_LINK_STATUS, linkStatus, 0);
        // The program is deleted before throwing so a failed link leaves no GL object behind.
        if (linkStatus[0] != GLES20.GL_TRUE) {
            String error = "Could not link program: " +
                    GLES20.glGetProgramInfoLog(programId);

            LOG.error(error);

            GLES20.glDeleteProgram(programId);
            throw new RuntimeException("failed creating program");
        }
    }
}
