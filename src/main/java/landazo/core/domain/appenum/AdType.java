/*
 * Lists ad formats, each carrying the lowercase string that getValue returns; for example, VIDEO
 * gives "video".
 */
package landaZo.core.domain.appenum;

import com.bumptech.glide.c;

import kotlin.enums.EnumEntries;

public enum AdType {
    BANNER("banner"),
    INTERSTITIAL("interstitial"),
    VIDEO("video");

    /**
     * Fixed for each constant at construction and never changed.
     */
    private final String value;

    private static final EnumEntries ENTRIES = c.D(values());

    AdType(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
