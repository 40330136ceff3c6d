/*
 * Compiles one GLSL shader of the given type and keeps its GL handle in shaderId. Before compiling
 * it queries high-float precision for that shader type and upgrades every "mediump" qualifier to
 * "highp" when the device reports support. A failed compile deletes the shader and throws with the
 * driver's info log.
 */
package com.bitmovin.player.core.gl;

import android.opengl.GLES20;

public class Shader {

    public final int shaderId;

    public Shader(int shaderType, String source) {
        int[] range = new int[2];
        int[] precision = new int[1];

        // Writes the log2 range into range[0..1] and the precision bits into precision[0]; all
        // zero means highp is unsupported for this stage.
        GLES20.glGetShaderPrecisionFormat(shaderType, GLES20.GL_HIGH_FLOAT, range, 0, precision, 0);

        // Use high precision where the device supports it
        if (precision[0] != 0 && range[0] != 0 && range[1] != 0) {
            // replaceAll treats "mediump" as a regex, which here matches the literal word
            // everywhere in the source.
            source = source.replaceAll("mediump", "highp");
        }

        int shaderId = GLES20.glCreateShader(shaderType);
        this.shaderId = shaderId;
        GLES20.glShaderSource(shaderId, source);

        GLES20.glCompileShader(shaderId);
        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shaderId, GLES20.GL_COMPILE_STATUS, compiled, 0);
        // Status 0 means failure; the log is read before the delete because the handle is invalid
        // afterwards.
        if (compiled[0] == 0) {
            String infoLog = GLES20.glGetShaderInfoLog(shaderId);
            GLES20.glDeleteShader(shaderId);
            throw new RuntimeException("Could not compile shader " + shaderType + ": " +
                    infoLog);
        }
    }
}
