/*
 * Holds a lookup table that turns a PlayerErrorCode's position into a switch case number: position
 * 1 maps to 1, position 2 to 2, and every other position to 0.
 */
package com.bitmovin.player.core.offline4;

import com.bitmovin.player.api.deficiency.PlayerErrorCode;

public abstract class PlayerErrorCodeSwitchMap {
    public static final int[] $SwitchMap$com$bitmovin$player$api$deficiency$PlayerErrorCode;

    static {
        int[] is = new int[PlayerErrorCode.values().length];
        // Each slot is filled in its own try block, so a NoSuchFieldError leaves only that slot
        // unset.
        try {
            PlayerErrorCode.Companion companion = PlayerErrorCode.Companion;
            is[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            PlayerErrorCode.Companion companion = PlayerErrorCode.Companion;
            is[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$bitmovin$player$api$deficiency$PlayerErrorCode = is;
    }
}
