// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.scheduler;

import android.content.Context;

/** Conditions for downloads (network, charging, idle, storage), as flags. */
public final class Requirements {
    public static final int NETWORK = 1, NETWORK_UNMETERED = 2, DEVICE_IDLE = 4, DEVICE_CHARGING = 8, DEVICE_STORAGE_NOT_LOW = 16;
    public final int a, requirements;
    public Requirements(int requirements) { this.a = this.requirements = requirements; }
    /** The requirements not met now; this machine is taken as online, charging and idle. */
    public int getNotMetRequirements(Context context) { return 0; }
    public int c(Context context) { return getNotMetRequirements(context); }
    public int a(Context context) { return getNotMetRequirements(context); }
    public Requirements filterRequirements(int supported) { return new Requirements(requirements & supported); }
    @Override public boolean equals(Object o) { return o instanceof Requirements && ((Requirements) o).requirements == requirements; }
    @Override public int hashCode() { return requirements; }
}
