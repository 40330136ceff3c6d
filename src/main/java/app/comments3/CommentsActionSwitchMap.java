/*
 * Three lookup tables, built once in a static initializer, that turn enum ordinals into fixed case
 * numbers for switch statements: CommentsActionType maps to 1–11, ReadOnlyMode to 1–3 and
 * RankOperation to 1–4. The case numbers follow the listing order here, not the enums' ordinals,
 * so a switch keeps its cases when constants are reordered.
 */
package app.comments3;

import landaZo.common.options.ReadOnlyMode;
import landaZo.core.data.remote.model.RankOperation;
import landaZo.core.domain.appenum.CommentsActionType;

// Ordinal lookup tables used by switches over these enums
public abstract class CommentsActionSwitchMap {

    public static final int[] $SwitchMap$landaZo$core$domain$appenum$CommentsActionType;
    public static final int[] $SwitchMap$landaZo$common$options$ReadOnlyMode;
    public static final int[] $SwitchMap$landaZo$core$data$remote$model$RankOperation;

    static {
        // Each table is sized by values().length, so any constant not listed, such as a new one,
        // keeps 0 and falls to a switch's default branch.
        int[] iArr = new int[CommentsActionType.values().length];
        try {
            // For example, whatever CALL_MENU's ordinal is, that slot holds 1, and a switch on
            // CALL_MENU runs its case 1.
            iArr[CommentsActionType.CALL_MENU.ordinal()] = 1;
        } catch (NoSuchFieldError e1) {
        }
        // Each store sits in its own try, so a constant missing at run time throws
        // NoSuchFieldError and skips only its own slot.
        try {
            iArr[CommentsActionType.RANK_LIKE.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[CommentsActionType.RANK_DISLIKE.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[CommentsActionType.CALL_USER_AVATAR.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            iArr[CommentsActionType.CALL_USER_NAME.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            iArr[CommentsActionType.CALL_MODERATION_MENU.ordinal()] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            iArr[CommentsActionType.READ_MORE.ordinal()] = 7;
        } catch (NoSuchFieldError e7) {
        }
        try {
            iArr[CommentsActionType.READ_LESS.ordinal()] = 8;
        } catch (NoSuchFieldError e8) {
        }
        try {
            iArr[CommentsActionType.CLICK_ON_URL.ordinal()] = 9;
        } catch (NoSuchFieldError e9) {
        }
        try {
            iArr[CommentsActionType.CLICK_BACKGROUND.ordinal()] = 10;
        } catch (NoSuchFieldError e10) {
        }
        try {
            iArr[CommentsActionType.TEXT_CONTENT_CLICK.ordinal()] = 11;
        } catch (NoSuchFieldError e11) {
        }
        $SwitchMap$landaZo$core$domain$appenum$CommentsActionType = iArr;
        // The ReadOnlyMode table is built after the first table is published, with the same sizing
        // and fallback rules.
        int[] iArr2 = new int[ReadOnlyMode.values().length];
        try {
            iArr2[ReadOnlyMode.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e12) {
        }
        try {
            iArr2[ReadOnlyMode.ENABLE.ordinal()] = 2;
        } catch (NoSuchFieldError e13) {
        }
        try {
            iArr2[ReadOnlyMode.DISABLE.ordinal()] = 3;
        } catch (NoSuchFieldError e14) {
        }
        $SwitchMap$landaZo$common$options$ReadOnlyMode = iArr2;
        // RankOperation keeps like and dislike apart from their toggle variants, so each of the
        // four constants gets its own case.
        int[] iArr3 = new int[RankOperation.values().length];
        try {
            iArr3[RankOperation.RANK_LIKE.ordinal()] = 1;
        } catch (NoSuchFieldError e15) {
        }
        try {
            iArr3[RankOperation.RANK_LIKE_TOGGLE.ordinal()] = 2;
        } catch (NoSuchFieldError e16) {
        }
        try {
            iArr3[RankOperation.RANK_DISLIKE.ordinal()] = 3;
        } catch (NoSuchFieldError e17) {
        }
        try {
            iArr3[RankOperation.RANK_DISLIKE_TOGGLE.ordinal()] = 4;
        } catch (NoSuchFieldError e18) {
        }
        $SwitchMap$landaZo$core$data$remote$model$RankOperation = iArr3;
    }
}
