/*
 * Splits conversation errors into two kinds: network failures and every other error.
 */
package landaZo.core.domain.appenum;

import com.bumptech.glide.c;

import kotlin.enums.EnumEntries;

public enum ConversationErrorType {
    NETWORK_ERROR,
    ANOTHER_ERROR;

    private static final EnumEntries ENTRIES = c.D(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
