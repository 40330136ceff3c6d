/*
 * Builds an int table indexed by connect-type ordinal. It maps three constants to 1, 2 and 3 and
 * leaves every other ordinal at 0. Each store sits in its own try, so a NoSuchFieldError for one
 * constant still leaves the rest filled.
 */
package app.comments2;

import landaZo.core.domain.model.LandaZoConnectType;

public abstract class ConnectTypeMapping {
    public static final int[] $SwitchMap$landaZo$core$domain$model$LandaZoConnectType;

    static {
        int[] iArr = new int[LandaZoConnectType.values().length];
        try {
            iArr[LandaZoConnectType.FACEBOOK.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[LandaZoConnectType.TWITTER.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[LandaZoConnectType.GOOGLE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$landaZo$core$domain$model$LandaZoConnectType = iArr;
    }
}
