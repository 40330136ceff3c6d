/*
 * Builds the ordinal table once at class load. REPLY_COMMENT maps to case 1 and EDIT_COMMENT to
 * case 2. Every other constant stays 0, which a switch treats as its default branch.
 */
package app.commentcreation;

import landaZo.core.domain.appenum.UserActionEventType;

// Ordinal lookup table used by switches over UserActionEventType.
public abstract class UserActionEventTypeMapping {
    public static final int[] $SwitchMap$landaZo$core$domain$appenum$UserActionEventType;

    static {
        // Sized from values(), so every constant's ordinal has a slot.
        int[] ordinals = new int[UserActionEventType.values().length];
        // Each entry is guarded by NoSuchFieldError, so the table still builds if that constant is
        // absent at run time; its slot then stays 0.
        try {
            ordinals[UserActionEventType.REPLY_COMMENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[UserActionEventType.EDIT_COMMENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$landaZo$core$domain$appenum$UserActionEventType = ordinals;
    }
}
