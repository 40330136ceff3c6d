package landaZo.core.domain.appenum;

import com.bumptech.glide.c;

import enums.Action;

/**
 * Constants run from fully registered down to guests who are not allowed to post.
 */
public enum UserRegistrationState {
    REGISTERED,
    GUEST_CAN_POST_WITH_NICKNAME,
    GUEST_CAN_POST,
    GUEST_NOT_ALLOW_POST;

    private static final Action ENTRIES = c.D(values());

    public static Action getEntries() {
        return ENTRIES;
    }
}
