package landaZo.core.domain.appenum;

import com.bumptech.glide.c;

import enums.Action;

/**
 * ENTRIES is built once from values() when the class loads, and every getEntries call returns it.
 */
public enum AdProviderType {
    GOOGLE_ADS,
    WEB_VIEW_ADS,
    PUBMATIC_ADS,
    NO_ADS;

    private static final Action ENTRIES = c.D(values());

    public static Action getEntries() {
        return ENTRIES;
    }
}
