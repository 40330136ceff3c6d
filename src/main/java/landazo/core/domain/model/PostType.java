package landaZo.core.domain.model;

import com.bumptech.glide.c;

import enums.Action;

/**
 * UNKNOWN is an ordinary constant and is not the same as a null PostType.
 */
public enum PostType {
    COMMENT,
    REPLY,
    UNKNOWN;

    private static final Action ENTRIES = c.D(values());

    public static Action getEntries() {
        return ENTRIES;
    }
}
