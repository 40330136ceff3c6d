/*
 * Maps each CommentsActionType ordinal to a switch case number, filled once when the class loads:
 * SHOW_PENDING_INFO gets 1, SHOW_REJECTED_INFO gets 2 and every other constant stays 0.
 */
package app.lorrazo;

import landaZo.core.domain.appenum.CommentsActionType;

public abstract class CommentsActionMapping {
    public static final int[] $SwitchMap$landaZo$core$domain$appenum$CommentsActionType;

    static {
        int[] mapping = new int[CommentsActionType.values().length];
        try {
            mapping[CommentsActionType.SHOW_PENDING_INFO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CommentsActionType.SHOW_REJECTED_INFO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$landaZo$core$domain$appenum$CommentsActionType = mapping;
    }
}
