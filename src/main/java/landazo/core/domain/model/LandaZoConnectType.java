package landaZo.core.domain.model;

import com.bumptech.glide.c;

import kotlin.enums.EnumEntries;

/**
 * The constant names must match the upper-cased connect strings, because LandaZoConnectFactory
 * resolves them with valueOf.
 */
public enum LandaZoConnectType {
    FACEBOOK,
    TWITTER,
    GOOGLE,
    EMAIL,
    GUEST,
    UNKNOWN;

    private static final EnumEntries ENTRIES = c.D(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
