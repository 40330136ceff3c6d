/*
 * Holds a lookup table that turns an OfflineErrorCode's position into a switch case number, with
 * only positions 7 and 8 mapped, to 1 and 2.
 */
package com.bitmovin.player.core.offline4;

import com.bitmovin.player.api.deficiency.OfflineErrorCode;

public abstract class OfflineErrorCodeSwitchMaps {

    public abstract static class WhenMappings {
        /**
         * Every position other than 7 and 8 stays at 0.
         */
        public static final int[] $SwitchMap$com$bitmovin$player$api$deficiency$OfflineErrorCode;

        static {
            int[] is = new int[OfflineErrorCode.values().length];
            // Each entry is set in its own try block, so a NoSuchFieldError on one entry leaves
            // only that slot at 0.
            try {
                OfflineErrorCode.Companion companion = OfflineErrorCode.Companion;
                is[7] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                OfflineErrorCode.Companion companion = OfflineErrorCode.Companion;
                is[8] = 2;
            } catch (NoSuchFieldError e) {
            }
            $SwitchMap$com$bitmovin$player$api$deficiency$OfflineErrorCode = is;
        }
    }
}
