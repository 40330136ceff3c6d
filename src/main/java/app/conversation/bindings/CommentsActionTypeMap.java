/*
 * Holds a lookup table from CommentsActionType ordinals to case numbers, so a switch can branch on
 * COPY_MESSAGE_TEXT (1), REPLY (2) and SHARE (3); any other constant keeps 0.
 */
package app.conversation.bindings;

import landaZo.core.domain.appenum.CommentsActionType;

public abstract class CommentsActionTypeMap {
    public static final int[] $SwitchMap$landaZo$core$domain$appenum$CommentsActionType;

    // Maps each action type's ordinal to its switch case; missing constants are skipped.
    static {
        // Sized to values().length so every ordinal is a valid index.
        int[] map = new int[CommentsActionType.values().length];
        try {
            map[CommentsActionType.COPY_MESSAGE_TEXT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[CommentsActionType.REPLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[CommentsActionType.SHARE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$landaZo$core$domain$appenum$CommentsActionType = map;
    }
}
