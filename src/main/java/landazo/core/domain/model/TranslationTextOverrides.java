/*
 * Enumerates four user badge kinds as keys with no attached value: admin, journalist, moderator
 * and community moderator.
 */
package landaZo.core.domain.model;

import com.bumptech.glide.c;

import kotlin.enums.EnumEntries;

public enum TranslationTextOverrides {
    USER_BADGES_ADMIN,
    USER_BADGES_JOURNALIST,
    USER_BADGES_MODERATOR,
    USER_BADGES_COMMUNITY_MODERATOR;

    private static final EnumEntries ENTRIES = c.D(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
