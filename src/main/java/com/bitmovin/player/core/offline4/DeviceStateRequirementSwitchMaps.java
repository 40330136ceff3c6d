/*
 * Holds a lookup table that turns a DeviceStateRequirement's position into a small case number for
 * switch statements.
 */
package com.bitmovin.player.core.offline4;

import android.os.Parcelable;

import com.bitmovin.player.api.offline.DeviceStateRequirement;

public abstract class DeviceStateRequirementSwitchMaps {

    public abstract static class WhenMappings {
        /**
         * Indexed by enum position: positions 0 to 4 hold 1 to 5, and any slot left unset holds 0.
         */
        public static final int[] $SwitchMap$com$bitmovin$player$api$offline$DeviceStateRequirement;

        static {
            int[] is = new int[DeviceStateRequirement.values().length];
            // Each slot is filled in its own try block, so a NoSuchFieldError leaves only that
            // slot at 0 and the other slots are still filled.
            try {
                Parcelable.Creator<DeviceStateRequirement> creator = DeviceStateRequirement.CREATOR;
                is[0] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                Parcelable.Creator<DeviceStateRequirement> creator = DeviceStateRequirement.CREATOR;
                is[1] = 2;
            } catch (NoSuchFieldError e) {
            }
            try {
                Parcelable.Creator<DeviceStateRequirement> creator = DeviceStateRequirement.CREATOR;
                is[2] = 3;
            } catch (NoSuchFieldError e) {
            }
            try {
                Parcelable.Creator<DeviceStateRequirement> creator = DeviceStateRequirement.CREATOR;
                is[3] = 4;
            } catch (NoSuchFieldError e) {
            }
            try {
                Parcelable.Creator<DeviceStateRequirement> creator = DeviceStateRequirement.CREATOR;
                is[4] = 5;
            } catch (NoSuchFieldError e) {
            }
            $SwitchMap$com$bitmovin$player$api$offline$DeviceStateRequirement = is;
        }
    }
}
