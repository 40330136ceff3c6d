// Stand-in for Play services ads' immediate future under the invented name z71 (not served): holds its value.
package com.google.android.gms.internal.ads;

public class z71 implements futures.PendingFuture {
    public final Object value;

    public z71(Object value) {
        this.value = value;
    }
}
