package landaZo.core.domain.appenum;

import com.bumptech.glide.c;

import enums.Action;

/**
 * getValue returns the stored string, whose casing differs between constants, e.g. "DFP" against
 * "aniview".
 */
public enum AdVendorName {
    DFP("DFP"),
    ANIVIEW("aniview"),
    PUBMATIC("pubmatic");

    private final String value;

    private static final Action ENTRIES = c.D(values());

    AdVendorName(String value) {
        this.value = value;
    }

    public static Action getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
