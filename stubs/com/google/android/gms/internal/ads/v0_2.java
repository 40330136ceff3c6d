// Stand-in for the ads SDK's copy of the media engine (not served) under the invented name the code calls: a holder of a sample number (a).
package com.google.android.gms.internal.ads;

public class v0_2 {
    public long a;
}
