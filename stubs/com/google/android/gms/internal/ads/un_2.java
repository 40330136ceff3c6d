// Stand-in for the ads SDK's ad request under the invented name the code calls (not served): its parts as given.
package com.google.android.gms.internal.ads;

public class un_2 {
    public final String adUnit;
    public final ib_2 clientOptions;
    public final nk_2 adMetadata;
    public final di_2 requestOptions;
    public final gr options;
    public final dm_2 format;

    public un_2(String adUnit, ib_2 clientOptions, nk_2 adMetadata, di_2 requestOptions, gr options, dm_2 format) {
        this.adUnit = adUnit;
        this.clientOptions = clientOptions;
        this.adMetadata = adMetadata;
        this.requestOptions = requestOptions;
        this.options = options;
        this.format = format;
    }
}
