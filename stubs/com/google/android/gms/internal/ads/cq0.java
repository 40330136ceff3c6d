// Stand-in for a Play services ads signal under the invented name cq0 (not served): its source.
package com.google.android.gms.internal.ads;

public class cq0 {
    public final Object source;

    public cq0(Object source, int kind) {
        this.source = source;
    }
}
