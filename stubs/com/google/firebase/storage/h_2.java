// Stand-in for Firebase Storage's ListResult under the invented name the code calls (Firebase is not served): the
// prefixes (a), the items (b) and the next page token (c, null on the last page).
package com.google.firebase.storage;

import java.util.ArrayList;
import java.util.List;

public final class h_2 {
    public final List<l> a;
    public final List<l> b;
    public final String c;

    public h_2(List<l> prefixes, List<l> items, String pageToken) {
        this.a = prefixes == null ? new ArrayList<>() : prefixes;
        this.b = items == null ? new ArrayList<>() : items;
        this.c = pageToken;
    }
}
