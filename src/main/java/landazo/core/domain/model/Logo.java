/*
 * Holds an optional logo drawable together with a powered-by text; both are fixed at construction.
 */
package landaZo.core.domain.model;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;

public final class Logo {

    private final Drawable logoIcon;

    private final String poweredByText;

    /**
     * The drawable may be null, but poweredByText is checked and must not be.
     */
    public Logo(Drawable drawable, String poweredByText) {
        Intrinsics.checkNotNullParameter(poweredByText, "poweredByText");
        this.logoIcon = drawable;
        this.poweredByText = poweredByText;
    }

    public final Drawable getLogoIcon() {
        return this.logoIcon;
    }

    public final String getPoweredByText() {
        return this.poweredByText;
    }
}
