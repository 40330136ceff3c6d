// Stand-in for the ads SDK's copy of the media engine (not served) under the invented name the code calls: metadata (its entries).
package com.google.android.gms.internal.ads;

import java.util.List;

public final class zs_2 {
    public final List<?> entries;

    public zs_2(List<?> entries) {
        this.entries = entries;
    }
}
