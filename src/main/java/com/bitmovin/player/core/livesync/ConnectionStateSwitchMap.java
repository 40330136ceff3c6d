/*
 * Builds, once when the class loads, a lookup table that turns a ConnectionState ordinal into a
 * small branch number (1 to 4) for a switch.
 */
package com.bitmovin.player.core.livesync;

import com.bitmovin.player.core.remote.ConnectionState;

/** Maps {@link ConnectionState} ordinals to the branches of a switch. */
public abstract class ConnectionStateSwitchMap {
    public static final int[] $SwitchMap$com$bitmovin$player$core$remote$ConnectionState;

    static {
        // The table has one slot per enum value, so any slot not written below stays 0.
        int[] branches = new int[ConnectionState.values().length];
        // Each write sits in its own try block, so a missing enum constant (NoSuchFieldError)
        // skips only that slot and the rest of the table is still filled.
        try {
            ConnectionState state = ConnectionState.Disconnected;
            branches[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ConnectionState state = ConnectionState.Disconnected;
            branches[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ConnectionState state = ConnectionState.Disconnected;
            branches[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ConnectionState state = ConnectionState.Disconnected;
            branches[2] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$bitmovin$player$core$remote$ConnectionState = branches;
    }
}
