// Stand-in for the ads SDK's video stats buffer under the invented name the code calls (not served): the entries (y).
package com.google.android.gms.internal.ads;

public class rs0 {
    public Object y = java.util.Collections.emptyList();
}
