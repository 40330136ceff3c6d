/*
 * Provides two helpers that build new ViewingDirection values from existing ones: a copy and a
 * component-wise sum.
 */
package com.bitmovin.player.core.vr;

import ag.c1;

import com.bitmovin.player.api.vr.orientation.ViewingDirection;

public abstract class ViewingDirectionKt {
    /**
     * Returns a distinct instance with the same pitch, roll and yaw.
     */
    public static final ViewingDirection copy(ViewingDirection viewingDirection) {
        c1.u(viewingDirection, "<this>");
        return new ViewingDirection(viewingDirection.pitch, viewingDirection.roll, viewingDirection.yaw);
    }

    /**
     * Adds pitch, roll and yaw separately, and neither input is changed. For example, (10, 0, 90)
     * plus (5, 0, -30) gives (15, 0, 60).
     */
    public static final ViewingDirection plus(ViewingDirection viewingDirection, ViewingDirection other) {
        c1.u(viewingDirection, "<this>");
        c1.u(other, "other");
        return new ViewingDirection(viewingDirection.pitch + other.pitch, viewingDirection.roll + other.roll, viewingDirection.yaw + other.yaw);
    }
}
