package app.vast;

import com.bitmovin.vastclient.internal.model.Ad;

import java.util.List;

import runtime.Intrinsics;

/**
 * An ad together with the ads it was reached through.
 */
public final class AdAncestry {
    public final Ad ad;
    public final List<Ad> ancestors;

    /**
     * Both arguments must be non-null. The ancestors list is stored as given, not copied.
     */
    public AdAncestry(Ad ad, List<Ad> ancestors) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Intrinsics.checkNotNullParameter(ancestors, "ancestors");
        this.ad = ad;
        this.ancestors = ancestors;
    }
}
