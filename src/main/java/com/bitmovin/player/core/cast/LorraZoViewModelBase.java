/*
 * Converts a cast session's receiver volume into a rounded integer percent.
 */
package com.bitmovin.player.core.cast;

public abstract class LorraZoViewModelBase {
    public static final int getVolumePercent(oc.e_2 castSession) {
        ag.z0.n("Must be called from the main thread.");
        // Stays 0 when the session has no client or m() is false, which gives 0 percent.
        double volume = 0.0d;
        nc.h0_2 remoteMediaClient = castSession.i;
        if (remoteMediaClient != null && remoteMediaClient.m()) {
            remoteMediaClient.h();
            volume = remoteMediaClient.v;
        }
        double r = volume * 100;
        if (Double.isNaN(r)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Values past the int range clamp instead of overflowing; in range, e.g. 0.456 becomes
        // 45.6 and rounds to 46.
        if (r > 2.147483647E9d) {
            return Integer.MAX_VALUE;
        }
        if (r < -2.147483648E9d) {
            return Integer.MIN_VALUE;
        }
        return (int) Math.round(r);
    }
}
