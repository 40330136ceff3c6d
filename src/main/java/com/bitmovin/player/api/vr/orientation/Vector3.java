/*
 * Holds three immutable double components with value equality, and is the argument type that
 * VrApi.e takes.
 */
package com.bitmovin.player.api.vr.orientation;

/** A three-component vector. */
public final class Vector3 {
    public final double x;
    public final double y;
    public final double z;

    public Vector3(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Vector3)) return false;
        Vector3 o = (Vector3) other;
        // Double.compare treats NaN as equal to itself and 0.0 as unequal to -0.0, so (0,0,0) and
        // (-0.0,0,0) are different vectors with different hashes.
        return Double.compare(x, o.x) == 0
                && Double.compare(y, o.y) == 0
                && Double.compare(z, o.z) == 0;
    }

    @Override
    public int hashCode() {
        // Starts at 0 and adds each component's Double.hashCode after multiplying by 31, so the
        // zero vector hashes to 0.
        int h = 0;
        h = h * 31 + Double.hashCode(x);
        h = h * 31 + Double.hashCode(y);
        h = h * 31 + Double.hashCode(z);
        return h;
    }

    @Override
    public String toString() {
        return "Vector3(" + "x=" + x + ", " + "y=" + y + ", " + "z=" + z + ")";
    }
}
