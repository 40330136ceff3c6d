/*
 * Labels analytics items as main or login, each with the string that getItemType returns; for
 * example, LOGIN gives "login".
 */
package landaZo.core.domain.appenum.analytics;

import com.bumptech.glide.c;

import kotlin.enums.EnumEntries;

public enum ItemType {
    MAIN("main"),
    LOGIN("login");

    /**
     * Set once in the constructor.
     */
    private final String itemType;

    private static final EnumEntries ENTRIES = c.D(values());

    ItemType(String itemType) {
        this.itemType = itemType;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getItemType() {
        return this.itemType;
    }
}
