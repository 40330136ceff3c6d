package common;

import landaZo.core.domain.model.UserMention;

/** The mention list's item check (called by MentionAdapter and MentionDiffCallback): each item is a UserMention. */
public final class Utils {
    private Utils() {
    }

    public static UserMention checkItem(Object item) {
        return (UserMention) item;
    }

    /** The inlined string building (net.lorralin.stream.StreamTimeout's ping task name): the builder with both parts. */
    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
