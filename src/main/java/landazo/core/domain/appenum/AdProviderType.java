/*
 * Enumerates the ad providers as plain constants with no attached value, kept in declaration
 * order.
 */
package landaZo.core.domain.appenum;

import com.bumptech.glide.c;

import kotlin.enums.EnumEntries;

public enum AdProviderType {
    GOOGLE_ADS,
    WEB_VIEW_ADS,
    PUBMATIC_ADS,
    NO_ADS,
    INTERNAL,
    PREBID,
    AMAZON;

    private static final EnumEntries ENTRIES = c.D(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
