/*
 * Holds a pitch, roll and yaw as immutable doubles with value equality. VrApi returns and accepts
 * it, and OrientationProvider supplies it.
 */
package com.bitmovin.player.api.vr.orientation;

/** A viewing direction in degrees. */
public final class ViewingDirection {
    public final double pitch;
    public final double roll;
    public final double yaw;

    /**
     * Arguments come in the order pitch, roll, yaw, matching the field order and toString.
     */
    public ViewingDirection(double pitch, double roll, double yaw) {
        this.pitch = pitch;
        this.roll = roll;
        this.yaw = yaw;
    }

    public double getPitch() {
        return pitch;
    }

    public double getRoll() {
        return roll;
    }

    public double getYaw() {
        return yaw;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ViewingDirection)) return false;
        ViewingDirection o = (ViewingDirection) other;
        // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, the same rule that
        // Double.hashCode follows, so equal directions always hash alike.
        return Double.compare(pitch, o.pitch) == 0
                && Double.compare(roll, o.roll) == 0
                && Double.compare(yaw, o.yaw) == 0;
    }

    @Override
    public int hashCode() {
        int h = 0;
        h = h * 31 + Double.hashCode(pitch);
        h = h * 31 + Double.hashCode(roll);
        h = h * 31 + Double.hashCode(yaw);
        return h;
    }

    @Override
    public String toString() {
        return "ViewingDirection(" + "pitch=" + pitch + ", " + "roll=" + roll + ", " + "yaw=" + yaw + ")";
    }
}
