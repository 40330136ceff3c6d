// Stand-in for Play services' logger as the code calls it (com.google.android.gms.internal.ads.dy0, an
// invented name; Play services is not served): a tag for android.util.Log.
package com.google.android.gms.internal.ads;

public final class dy0 {
    public final String tag;

    public dy0(String tag) {
        this.tag = tag;
    }
}
