/*
 * Resolves a connect name into a social connect object through one shared instance.
 */
package landaZo.core.domain.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

public final class LandaZoConnectFactory {

    public static final LandaZoConnectFactory INSTANCE = new LandaZoConnectFactory();

    private LandaZoConnectFactory() {
    }

    /**
     * Upper-cases the name with Locale.ENGLISH so that case mapping is the same on every device,
     * then calls valueOf. An unknown name makes valueOf throw; the exception is caught and turned
     * into UNKNOWN.
     */
    private final LandaZoConnectType getConnectType(String name) {
        try {
            Locale ENGLISH = Locale.ENGLISH;
            Intrinsics.checkNotNullExpressionValue(ENGLISH, "ENGLISH");
            String upperCase = name.toUpperCase(ENGLISH);
            Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(locale)");
            return LandaZoConnectType.valueOf(upperCase);
        } catch (Exception e) {
            return LandaZoConnectType.UNKNOWN;
        }
    }

    /**
     * For example, "google" becomes GOOGLE and yields a new GoogleConnect. EMAIL, GUEST and
     * unknown names give null.
     */
    public final LandaZoConnect getConnectNetwork(String connect) {
        Intrinsics.checkNotNullParameter(connect, "connect");
        switch (getConnectType(connect)) {
            case FACEBOOK:
                return new FacebookConnect();
            case TWITTER:
                return new TwitterConnect();
            case GOOGLE:
                return new GoogleConnect();
            case EMAIL:
            case GUEST:
            case UNKNOWN:
                return null;
            default:
                // Reached only if a constant is added without a matching case.
                throw new NoWhenBranchMatchedException();
        }
    }
}
