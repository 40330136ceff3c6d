/*
 * Names ad vendors, each paired with the exact string that getValue returns.
 */
package landaZo.core.domain.appenum;

import com.bumptech.glide.c;

import kotlin.enums.EnumEntries;

public enum AdVendorName {
    /**
     * Kept in upper case, unlike the other two values, so callers must compare the string exactly
     * as given.
     */
    DFP("DFP"),
    ANIVIEW("aniview"),
    PUBMATIC("pubmatic");

    private final String value;

    private static final EnumEntries ENTRIES = c.D(values());

    AdVendorName(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
