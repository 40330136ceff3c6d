/*
 * Wraps a shader uniform's location and its declared type, and dispatches value uploads to the
 * matching GLES20 uniform call. The location is looked up once from a linked program, and setValue
 * and setValues then write to whatever program is currently in use. Types with no case in a given
 * setter produce no GL call.
 */
package com.bitmovin.player.core.gl;

import android.opengl.GLES20;

public class Uniform {

    public enum UniformType {
        U1i,
        U1f,
        U2fv,
        U1fv,
        UMatrix4fv
    }

    public final int location;
    public final UniformType type;

    /**
     * glGetUniformLocation returns -1 when the name is not an active uniform in the program; GL
     * then ignores uploads to that location.
     */
    public Uniform(String name, UniformType type, int programId) {
        this.type = type;
        this.location = GLES20.glGetUniformLocation(programId, name);
    }

    /**
     * Scalar upload; for U1i the float is truncated toward zero, e.g. 2.9f becomes 2.
     */
    public final void setValue(final float value) {
        int location = this.location;

        switch (type) {
            case U1i:
                GLES20.glUniform1i(location, (int) value);
                break;
            case U1f:
                GLES20.glUniform1f(location, value);
                break;
            case U2fv:
                GLES20.glUniform2fv(location, 1, new float[]{value}, 0);
                break;
            case UMatrix4fv:
                GLES20.glUniformMatrix2fv(location, 1, false, new float[]{value}, 0);
                break;
        }
    }

    /**
     * Array upload: U2fv reads two floats, U1fv one, UMatrix4fv sixteen in column-major order
     * since transpose must be false in GLES 2.0.
     */
    public final void setValues(final float[] values) {
        int location = this.location;

        switch (type) {
            case U2fv:
                GLES20.glUniform2fv(location, 1, values, 0);
                break;
            case UMatrix4fv:
                GLES20.glUniformMatrix4fv(location, 1, false, values, 0);
                break;
            case U1fv:
                GLES20.glUniform1fv(location, 1, values, 0);
                break;
        }
    }
}
