/*
 * Enumerates the actions a user can take on a comment or its thread, such as ranking, replying,
 * copying and sharing.
 */
package landaZo.core.domain.appenum;

import com.bumptech.glide.c;

import kotlin.enums.EnumEntries;

public enum CommentsActionType {
    SHOW_MORE_REPLIES,
    HIDE_REPLIES,
    RANK_LIKE,
    RANK_DISLIKE,
    REPLY,
    CALL_MENU,
    CALL_USER_AVATAR,
    CALL_USER_NAME,
    COPY_MESSAGE_TEXT,
    NAVIGATE_TO_COMMENT,
    MARK_AS_VIEWED,
    SHOW_REJECTED_INFO,
    SHOW_PENDING_INFO,
    CALL_MODERATION_MENU,
    READ_MORE,
    READ_LESS,
    CLICK_ON_URL,
    SHARE,
    CLICK_BACKGROUND,
    TEXT_CONTENT_CLICK;

    /**
     * Built once at class load from values(), so getEntries gives the constants in declaration
     * order.
     */
    private static final EnumEntries ENTRIES = c.D(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
