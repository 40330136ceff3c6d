/*
 * Classifies a post as a comment or a reply, with UNKNOWN for anything else.
 */
package landaZo.core.domain.model;

import com.bumptech.glide.c;

import kotlin.enums.EnumEntries;

public enum PostType {
    COMMENT,
    REPLY,
    UNKNOWN;

    private static final EnumEntries ENTRIES = c.D(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
