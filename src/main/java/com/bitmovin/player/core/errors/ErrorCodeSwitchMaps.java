/*
 * Builds six int tables once, when the nested class is initialized, and DeficiencyMessages indexes
 * them by enum ordinal to get the number its switches test. Each table is sized to its enum's
 * values().length, so every slot starts at 0 and only the listed ordinals are then written. A slot
 * left at 0 matches no case: the error lookup throws and the warning lookup returns null. Each
 * write sits in its own try block catching NoSuchFieldError, so a failure on one entry does not
 * stop the others. The stored numbers follow the case order in DeficiencyMessages, not the
 * declaration order, so the two classes must change together.
 */
package com.bitmovin.player.core.errors;

import com.bitmovin.player.api.deficiency.OfflineErrorCode;
import com.bitmovin.player.api.deficiency.OfflineWarningCode;
import com.bitmovin.player.api.deficiency.PlayerErrorCode;
import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.deficiency.SourceErrorCode;
import com.bitmovin.player.api.deficiency.SourceWarningCode;

/**
 * Outer holder with no members of its own. The tables live on the nested class, which is
 * initialized on first access to one of its static fields.
 */
public abstract class ErrorCodeSwitchMaps {

    // Maps enum ordinals to the case numbers used by DeficiencyMessages
    public abstract static class SwitchMaps {
        /**
         * Indexed by SourceWarningCode ordinal: ordinals 1 to 5 hold 1 to 5, ordinal 7 holds 6 and
         * ordinal 10 holds 7; every other slot is 0.
         */
        public static final int[] sourceWarningCodeMap;
        /**
         * Indexed by SourceErrorCode ordinal: ordinal 0 holds 1, and ordinals 1 to 9 hold 6, 7, 8,
         * 9, 10, 2, 3, 4, 5.
         */
        public static final int[] sourceErrorCodeMap;
        /**
         * Indexed by PlayerWarningCode ordinal; only slot 0 is set, to 1.
         */
        public static final int[] playerWarningCodeMap;
        /**
         * Indexed by PlayerErrorCode ordinal: slots 0 to 8 hold 1, 2, 3, 9, 4, 5, 6, 7, 8.
         */
        public static final int[] playerErrorCodeMap;
        /**
         * Indexed by OfflineWarningCode ordinal; only slot 0 is set, to 1.
         */
        public static final int[] offlineWarningCodeMap;
        /**
         * Indexed by OfflineErrorCode ordinal; slot n holds n + 1 for n from 0 to 8.
         */
        public static final int[] offlineErrorCodeMap;

        static {
            // Precondition: PlayerErrorCode has at least nine constants, since index 8 is written.
            // The catch clauses absorb only NoSuchFieldError, not an index outside the array.
            int[] playerErrors = new int[PlayerErrorCode.values().length];
            try {
                // Reading the Companion field is the step that can raise NoSuchFieldError when
                // linking; catching it lets the next entry still be filled.
                PlayerErrorCode.Companion companion = PlayerErrorCode.Companion;
                playerErrors[0] = 1;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                PlayerErrorCode.Companion companion = PlayerErrorCode.Companion;
                playerErrors[1] = 2;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                PlayerErrorCode.Companion companion = PlayerErrorCode.Companion;
                playerErrors[2] = 3;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                PlayerErrorCode.Companion companion = PlayerErrorCode.Companion;
                playerErrors[4] = 4;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                PlayerErrorCode.Companion companion = PlayerErrorCode.Companion;
                playerErrors[5] = 5;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                PlayerErrorCode.Companion companion = PlayerErrorCode.Companion;
                playerErrors[6] = 6;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                PlayerErrorCode.Companion companion = PlayerErrorCode.Companion;
                playerErrors[7] = 7;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                PlayerErrorCode.Companion companion = PlayerErrorCode.Companion;
                playerErrors[8] = 8;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                PlayerErrorCode.Companion companion = PlayerErrorCode.Companion;
                // Ordinal 3 is written last and gets 9, which DeficiencyMessages turns into
                // player_timeout_error.
                playerErrors[3] = 9;
            } catch (NoSuchFieldError ignored) {
            }
            // The table is published to its static final field only after all its entries have
            // been written.
            playerErrorCodeMap = playerErrors;
            // SourceErrorCode must have at least ten constants, because index 9 is written.
            int[] sourceErrors = new int[SourceErrorCode.values().length];
            try {
                SourceErrorCode.Companion companion = SourceErrorCode.Companion;
                sourceErrors[0] = 1;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                SourceErrorCode.Companion companion = SourceErrorCode.Companion;
                // Ordinals 6 to 9 get the low numbers 2 to 5, and ordinals 1 to 5 get 6 to 10, so
                // case numbers do not follow declaration order.
                sourceErrors[6] = 2;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                SourceErrorCode.Companion companion = SourceErrorCode.Companion;
                sourceErrors[7] = 3;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                SourceErrorCode.Companion companion = SourceErrorCode.Companion;
                sourceErrors[8] = 4;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                SourceErrorCode.Companion companion = SourceErrorCode.Companion;
                sourceErrors[9] = 5;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                SourceErrorCode.Companion companion = SourceErrorCode.Companion;
                sourceErrors[1] = 6;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                SourceErrorCode.Companion companion = SourceErrorCode.Companion;
                sourceErrors[2] = 7;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                SourceErrorCode.Companion companion = SourceErrorCode.Companion;
                sourceErrors[3] = 8;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                SourceErrorCode.Companion companion = SourceErrorCode.Companion;
                sourceErrors[4] = 9;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                SourceErrorCode.Companion companion = SourceErrorCode.Companion;
                sourceErrors[5] = 10;
            } catch (NoSuchFieldError ignored) {
            }
            sourceErrorCodeMap = sourceErrors;
            // Offline errors keep declaration order: each case number is the ordinal plus one,
            // with index 8 as the highest slot written.
            int[] offlineErrors = new int[OfflineErrorCode.values().length];
            try {
                OfflineErrorCode.Companion companion = OfflineErrorCode.Companion;
                offlineErrors[0] = 1;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                OfflineErrorCode.Companion companion = OfflineErrorCode.Companion;
                offlineErrors[1] = 2;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                OfflineErrorCode.Companion companion = OfflineErrorCode.Companion;
                offlineErrors[2] = 3;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                OfflineErrorCode.Companion companion = OfflineErrorCode.Companion;
                offlineErrors[3] = 4;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                OfflineErrorCode.Companion companion = OfflineErrorCode.Companion;
                offlineErrors[4] = 5;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                OfflineErrorCode.Companion companion = OfflineErrorCode.Companion;
                offlineErrors[5] = 6;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                OfflineErrorCode.Companion companion = OfflineErrorCode.Companion;
                offlineErrors[6] = 7;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                OfflineErrorCode.Companion companion = OfflineErrorCode.Companion;
                offlineErrors[7] = 8;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                OfflineErrorCode.Companion companion = OfflineErrorCode.Companion;
                offlineErrors[8] = 9;
            } catch (NoSuchFieldError ignored) {
            }
            offlineErrorCodeMap = offlineErrors;
            // Any PlayerWarningCode ordinal above 0 keeps 0 and resolves to no message.
            int[] playerWarnings = new int[PlayerWarningCode.values().length];
            try {
                PlayerWarningCode.Companion companion = PlayerWarningCode.Companion;
                playerWarnings[0] = 1;
            } catch (NoSuchFieldError ignored) {
            }
            playerWarningCodeMap = playerWarnings;
            // Requires at least eleven SourceWarningCode constants, because index 10 is written.
            int[] sourceWarnings = new int[SourceWarningCode.values().length];
            try {
                SourceWarningCode.Companion companion = SourceWarningCode.Companion;
                // Slot 0 is never written, so the first SourceWarningCode constant reads 0 and has
                // no message.
                sourceWarnings[1] = 1;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                SourceWarningCode.Companion companion = SourceWarningCode.Companion;
                sourceWarnings[2] = 2;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                SourceWarningCode.Companion companion = SourceWarningCode.Companion;
                sourceWarnings[3] = 3;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                SourceWarningCode.Companion companion = SourceWarningCode.Companion;
                sourceWarnings[4] = 4;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                SourceWarningCode.Companion companion = SourceWarningCode.Companion;
                sourceWarnings[5] = 5;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                SourceWarningCode.Companion companion = SourceWarningCode.Companion;
                // Ordinal 6 is skipped and ordinal 7 gets 6, which selects
                // metadata_parsing_failed.
                sourceWarnings[7] = 6;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                SourceWarningCode.Companion companion = SourceWarningCode.Companion;
                // Ordinal 10 gets 7, the last case in the source warning switch; ordinals 8 and 9
                // stay 0.
                sourceWarnings[10] = 7;
            } catch (NoSuchFieldError ignored) {
            }
            sourceWarningCodeMap = sourceWarnings;
            // Same single-entry pattern as the player warning table.
            int[] offlineWarnings = new int[OfflineWarningCode.values().length];
            try {
                OfflineWarningCode.Companion companion = OfflineWarningCode.Companion;
                offlineWarnings[0] = 1;
            } catch (NoSuchFieldError ignored) {
            }
            offlineWarningCodeMap = offlineWarnings;
        }
    }
}
