package com.bitmovin.player.api.vr.orientation;

/** Supplies the viewing direction, e.g. from a sensor. */
public interface OrientationProvider {
    ViewingDirection getViewingDirection();
}
