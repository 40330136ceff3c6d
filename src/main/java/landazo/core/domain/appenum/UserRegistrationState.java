package landaZo.core.domain.appenum;

import com.bumptech.glide.c;

import kotlin.enums.EnumEntries;
import landaZo.core.domain.model.User;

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

    /**
     * A registered user is REGISTERED; a guest may post unless the spot forces registration (true) or
     * that is not known yet (null).
     */
    public static UserRegistrationState get(User user, Boolean forceRegister) {
        if (user != null && user.getRegistered()) return REGISTERED;
        return Boolean.FALSE.equals(forceRegister) ? GUEST_CAN_POST : GUEST_NOT_ALLOW_POST;
    }
}
