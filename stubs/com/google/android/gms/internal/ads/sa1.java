// Stand-in for a Play services ads internal (Tink inside the ads SDK) under the invented name the code calls (not served): KMS AEAD parameters: the key URI.
package com.google.android.gms.internal.ads;

public class sa1 extends w81 {
    public final String uri;

    public sa1(String uri) {
        this.uri = uri;
    }
}
