/*
 * Stores a pitch range and a yaw range for the viewing direction as four doubles, with value
 * equality over them. VrConfig builds a default one.
 */
package com.bitmovin.player.api.vr;

/** Limits of the viewing direction in degrees. */
public final class VrViewingWindowConfig {
    public final double maxPitch;
    public final double maxYaw;
    public final double minPitch;
    public final double minYaw;

    /**
     * Parameters come max before min. Values are stored as given, with no check that a minimum
     * lies below its maximum.
     */
    public VrViewingWindowConfig(double maxPitch, double maxYaw, double minPitch, double minYaw) {
        this.maxPitch = maxPitch;
        this.maxYaw = maxYaw;
        this.minPitch = minPitch;
        this.minYaw = minYaw;
    }

    /**
     * Defaults to pitch from -90 to 90 and yaw from 0 to 360, passed as (90, 360, -90, 0) in the
     * max-first order.
     */
    public VrViewingWindowConfig() {
        this(90.0, 360.0, -90.0, 0.0);
    }

    public double getMaxPitch() {
        return maxPitch;
    }

    public double getMaxYaw() {
        return maxYaw;
    }

    public double getMinPitch() {
        return minPitch;
    }

    public double getMinYaw() {
        return minYaw;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VrViewingWindowConfig)) return false;
        VrViewingWindowConfig o = (VrViewingWindowConfig) other;
        // Double.compare is used rather than ==, so NaN equals NaN and 0.0 differs from -0.0. This
        // matches Double.hashCode and keeps equal windows hashing alike.
        return Double.compare(maxPitch, o.maxPitch) == 0
                && Double.compare(maxYaw, o.maxYaw) == 0
                && Double.compare(minPitch, o.minPitch) == 0
                && Double.compare(minYaw, o.minYaw) == 0;
    }

    @Override
    public int hashCode() {
        int h = 0;
        h = h * 31 + Double.hashCode(maxPitch);
        h = h * 31 + Double.hashCode(maxYaw);
        h = h * 31 + Double.hashCode(minPitch);
        h = h * 31 + Double.hashCode(minYaw);
        return h;
    }

    @Override
    public String toString() {
        return "VrViewingWindowConfig(" + "maxPitch=" + maxPitch + ", " + "maxYaw=" + maxYaw + ", " + "minPitch=" + minPitch + ", " + "minYaw=" + minYaw + ")";
    }
}
