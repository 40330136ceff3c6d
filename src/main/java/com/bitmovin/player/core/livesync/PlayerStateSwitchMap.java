/*
 * Fills, once when the class loads, a table that maps PlayerState2 ordinals to branch numbers 1
 * and 2 for a switch.
 */
package com.bitmovin.player.core.livesync;

import com.bitmovin.player.core.state2.PlayerState2;

/** Maps {@link PlayerState2} ordinals to the branches of a switch. */
public abstract class PlayerStateSwitchMap {
    public static final int[] $SwitchMap$com$bitmovin$player$core$state$PlayerState;

    static {
        // The table has one slot per enum value, and every other slot stays 0. Each write is in
        // its own try block, so a missing constant skips only that entry.
        int[] branches = new int[PlayerState2.values().length];
        try {
            PlayerState2 state = PlayerState2.Initial;
            branches[4] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PlayerState2 state = PlayerState2.Initial;
            branches[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$bitmovin$player$core$state$PlayerState = branches;
    }
}
