/*
 * Builds, once at class load, a table indexed by RankOperation ordinal: RANK_LIKE 1,
 * RANK_LIKE_TOGGLE 2, RANK_DISLIKE_TOGGLE 3, RANK_DISLIKE 4 and any other operation 0. It
 * publishes this table in the class's only field.
 */
package conversation.realtime;

import ranking.RankType;

import landaZo.core.data.remote.model.RankOperation;

/** Ordinal lookup tables used when switching over rank enums. */
public abstract class RankSwitchMap {
    /**
     * Assigned the table indexed by RankOperation ordinals, so lookups must use a RankOperation's
     * ordinal.
     */
    public static final int[] $SwitchMap$ranking$RankType;

    static {
        int[] rankTypeMap = new int[RankType.values().length];
        try {
            rankTypeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            RankType[] values = RankType.values();
            rankTypeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        int[] rankOperationMap = new int[RankOperation.values().length];
        // Each slot is guarded so that a constant absent at run time leaves its entry at 0 instead
        // of breaking class loading.
        try {
            rankOperationMap[RankOperation.RANK_LIKE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            rankOperationMap[RankOperation.RANK_LIKE_TOGGLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            rankOperationMap[RankOperation.RANK_DISLIKE_TOGGLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            rankOperationMap[RankOperation.RANK_DISLIKE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ranking$RankType = rankOperationMap;
    }
}
