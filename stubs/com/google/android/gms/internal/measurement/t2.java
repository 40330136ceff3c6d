// Stand-in for Play services measurement internals: an EES config under the name the code calls (not served): only the members the code calls.
package com.google.android.gms.internal.measurement;

public class t2 {
    public int r() {
        return 0;
    }
}
