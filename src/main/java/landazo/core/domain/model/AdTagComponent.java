/*
 * Names the ad placements and the tag component string that getComponent returns for each.
 */
package landaZo.core.domain.model;

import com.bumptech.glide.c;

import kotlin.enums.EnumEntries;

public enum AdTagComponent {
    /**
     * The strings do not follow the constant names; this one gives "sdk_banner".
     */
    PRE_CONV_BANNER("sdk_banner"),
    FULL_CONV_BANNER("full_conv_sdk"),
    INTERSTITIAL("sdk_interstitial");

    private final String component;

    private static final EnumEntries ENTRIES = c.D(values());

    AdTagComponent(String component) {
        this.component = component;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getComponent() {
        return this.component;
    }
}
