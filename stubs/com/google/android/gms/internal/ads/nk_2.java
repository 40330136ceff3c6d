// Stand-in for the ads SDK's ad metadata under the invented name the code calls (not served): the URI, its list and request info.
package com.google.android.gms.internal.ads;

public class nk_2 {
    public final android.net.Uri uri;
    public final java.util.List list;
    public final n41 requestInfo;

    public nk_2(android.net.Uri uri, java.util.List list, n41 requestInfo) {
        this.uri = uri;
        this.list = list;
        this.requestInfo = requestInfo;
    }
}
