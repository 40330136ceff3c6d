/*
 * Builds, once at class load, a table indexed by CommentStatus ordinal: REJECT 1, BLOCKED 2,
 * PENDING 3, REQUIRE_APPROVAL 4 and every other status 0. Switches read it so that their case
 * numbers stay fixed.
 */
package appeal;

import landaZo.core.domain.appenum.CommentStatus;

/** Ordinal lookup table used when switching over {@link CommentStatus}. */
public abstract class CommentStatusSwitchMap {
    public static final int[] $SwitchMap$landaZo$core$domain$appenum$CommentStatus;

    static {
        int[] statusMap = new int[CommentStatus.values().length];
        // Each slot is guarded so that a constant absent at run time leaves its entry at 0 instead
        // of failing class loading.
        try {
            statusMap[CommentStatus.REJECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[CommentStatus.BLOCKED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[CommentStatus.PENDING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[CommentStatus.REQUIRE_APPROVAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$landaZo$core$domain$appenum$CommentStatus = statusMap;
    }
}
