/*
 * Builds two lookup tables that turn an enum constant's ordinal into a case number counting from
 * 1, one table for CommentsActionType and one for ReadOnlyMode. Both are filled once, in the
 * static initializer, when the class is first used. Each table has one slot per constant of its
 * enum, so every ordinal is a valid index. A slot that is never assigned stays 0 and matches no
 * numbered case.
 */
package app.comments;

import landaZo.common.options.ReadOnlyMode;
import landaZo.core.domain.appenum.CommentsActionType;

// Ordinal-to-case tables for switches over these enums
public abstract class ActionSwitchMaps {
    /**
     * Indexed by CommentsActionType ordinal. The numbers follow the order of the assignments
     * below, whatever the enum's own ordinals are: CLICK_ON_URL gives 1, RANK_DISLIKE's slot holds
     * 3 and SHARE's holds 13.
     */
    public static final int[] $SwitchMap$landaZo$core$domain$appenum$CommentsActionType;
    /**
     * Indexed by ReadOnlyMode ordinal: DEFAULT maps to 1, ENABLE to 2 and DISABLE to 3.
     */
    public static final int[] $SwitchMap$landaZo$common$options$ReadOnlyMode;

    static {
        int[] actionTypes = new int[CommentsActionType.values().length];
        // Each assignment has its own try block. If the enum class loaded at run time has no such
        // constant, the NoSuchFieldError skips only that slot, which stays 0, and the remaining
        // slots are still filled.
        try {
            actionTypes[CommentsActionType.CLICK_ON_URL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypes[CommentsActionType.RANK_LIKE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypes[CommentsActionType.RANK_DISLIKE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypes[CommentsActionType.CALL_MENU.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypes[CommentsActionType.CALL_USER_AVATAR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypes[CommentsActionType.CALL_USER_NAME.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypes[CommentsActionType.COPY_MESSAGE_TEXT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypes[CommentsActionType.MARK_AS_VIEWED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypes[CommentsActionType.SHOW_REJECTED_INFO.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypes[CommentsActionType.SHOW_PENDING_INFO.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypes[CommentsActionType.SHOW_MORE_REPLIES.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypes[CommentsActionType.HIDE_REPLIES.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypes[CommentsActionType.SHARE.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        // The static field is assigned only after every assignment for this enum has run.
        $SwitchMap$landaZo$core$domain$appenum$CommentsActionType = actionTypes;
        int[] readOnlyModes = new int[ReadOnlyMode.values().length];
        try {
            readOnlyModes[ReadOnlyMode.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            readOnlyModes[ReadOnlyMode.ENABLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            readOnlyModes[ReadOnlyMode.DISABLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$landaZo$common$options$ReadOnlyMode = readOnlyModes;
    }
}
