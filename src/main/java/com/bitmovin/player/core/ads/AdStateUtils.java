/*
 * Treats ERROR and DESTROYED as the only terminal ad states; every other state is non-terminal.
 */
package com.bitmovin.player.core.ads;

import ag.c1;

import org.jetbrains.annotations.NotNull;

public abstract class AdStateUtils {
    public static final boolean isTerminal(@NotNull AdState adState) {
        c1.u(adState, "<this>");
        return adState == AdState.ERROR || adState == AdState.DESTROYED;
    }
}
