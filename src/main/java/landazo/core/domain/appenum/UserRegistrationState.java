package landaZo.core.domain.appenum;

import com.bumptech.glide.c;

import kotlin.enums.EnumEntries;

/**
 * Constants run from fully registered down to guests who are not allowed to post.
 */
public enum UserRegistrationState {
    REGISTERED,
    GUEST_CAN_POST_WITH_NICKNAME,
    GUEST_CAN_POST,
    GUEST_NOT_ALLOW_POST;

    private static final EnumEntries ENTRIES = c.D(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
