/*
 * Defines the operations for steering a VR viewing direction: a base direction or a short-lived
 * base velocity, optional gyroscope and external OrientationProvider input, and two tuning values
 * for change events. Callers start or stop the sensor and call update with a time delta to advance
 * the direction.
 */
package com.bitmovin.player.core.orientation;

import com.bitmovin.player.api.vr.orientation.OrientationProvider;
import com.bitmovin.player.api.vr.orientation.Vector3;
import com.bitmovin.player.api.vr.orientation.ViewingDirection;
import com.bitmovin.player.core.playback.SourceProvider;

public interface VrOrientation {

    void setOrientationProvider(OrientationProvider orientationProvider);

    ViewingDirection getCurrentDirection();

    void setSource(SourceProvider sourceProvider);

    boolean isActive();

    /**
     * In VrOrientationController this is the minimum accumulated update time between change
     * events, not an angle.
     */
    double getThreshold();

    void start();

    void stop();

    void setThreshold(double threshold);

    /**
     * In VrOrientationController this is the angle change that counts as a movement.
     */
    double getMaxDifference();

    void setMaxDifference(double maxDifference);

    void setBaseDirection(ViewingDirection viewingDirection);

    void setBaseVector(Vector3 vector3);

    void update(double delta);

}
