package landaZo.core.domain.model;

import com.bumptech.glide.c;

import enums.Action;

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

    private static final Action ENTRIES = c.D(values());

    public static Action getEntries() {
        return ENTRIES;
    }
}
