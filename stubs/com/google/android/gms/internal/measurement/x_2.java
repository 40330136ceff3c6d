// Stand-in for Play services measurement internals: the EES engine under the name the code calls (not served): only the members the code calls.
package com.google.android.gms.internal.measurement;

public class x_2 {
    public c c = new c();

    public boolean b(d event) throws zzc {
        return false;
    }
}
