package common;

import landaZo.core.domain.model.UserMention;

/** The mention list's item check (written from MentionAdapter and MentionDiffCallback): each item is a UserMention. */
public final class Utils {
    private Utils() {
    }

    public static UserMention checkItem(Object item) {
        return (UserMention) item;
    }
}
