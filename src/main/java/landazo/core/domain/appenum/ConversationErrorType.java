package landaZo.core.domain.appenum;

import com.bumptech.glide.c;

import enums.Action;

/**
 * There are only two constants, so a switch over this type needs just these two branches.
 */
public enum ConversationErrorType {
    NETWORK_ERROR,
    ANOTHER_ERROR;

    private static final Action ENTRIES = c.D(values());

    public static Action getEntries() {
        return ENTRIES;
    }
}
