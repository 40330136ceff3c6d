/*
 * Enumerates user action event types; three of them also have short aliases that refer to the same
 * constants.
 */
package landaZo.core.domain.appenum;

import com.bumptech.glide.c;

import kotlin.enums.EnumEntries;

public enum UserActionEventType {
    ADD_COMMENT,
    REPLY_COMMENT,
    OPEN_BLITZ,
    EDIT_COMMENT,
    REPORT_REASONS,
    COMMENT_CLARITY,
    COMMENT_THREAD;

    // The names ConversationStateFunction gives three of them.
    public static final UserActionEventType COMMENT = ADD_COMMENT, REPLY = REPLY_COMMENT, EDIT = EDIT_COMMENT;

    /**
     * The aliases are not extra constants, so the entries hold exactly seven values.
     */
    private static final EnumEntries ENTRIES = c.D(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
