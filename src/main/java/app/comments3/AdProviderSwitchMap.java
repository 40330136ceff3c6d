/*
 * Gives the three listed AdProviderType constants the case numbers 1, 2 and 3 by their ordinals.
 */
package app.comments3;

import landaZo.core.domain.appenum.AdProviderType;

// Ordinal lookup table used by switches over AdProviderType
public abstract class AdProviderSwitchMap {

    public static final int[] $SwitchMap$landaZo$core$domain$appenum$AdProviderType;

    static {
        // Sized to the enum's current constant count. Unlisted constants keep 0, and a listed
        // constant missing at run time is skipped through the caught NoSuchFieldError.
        int[] iArr = new int[AdProviderType.values().length];
        try {
            iArr[AdProviderType.GOOGLE_ADS.ordinal()] = 1;
        } catch (NoSuchFieldError e1) {
        }
        try {
            iArr[AdProviderType.WEB_VIEW_ADS.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[AdProviderType.PUBMATIC_ADS.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        $SwitchMap$landaZo$core$domain$appenum$AdProviderType = iArr;
    }
}
