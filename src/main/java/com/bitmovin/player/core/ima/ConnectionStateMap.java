/*
 * Fills a static int table, sized to the number of ConnectionState constants, once when the class
 * loads. Each entry is set in its own try, so a NoSuchFieldError skips only that entry; entries
 * left unset stay 0.
 */
package com.bitmovin.player.core.ima;

import com.bitmovin.player.core.remote.ConnectionState;

public abstract class ConnectionStateMap {
    // Maps connection state ordinals to switch case labels.
    public static final int[] $SwitchMap$com$bitmovin$player$core$connection$ConnectionState;

    static {
        int[] map = new int[ConnectionState.values().length];
        try {
            ConnectionState state = ConnectionState.Disconnected;
            map[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ConnectionState state = ConnectionState.Disconnected;
            map[3] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$bitmovin$player$core$connection$ConnectionState = map;
    }
}
