// Stand-in for a Play services ads internal under the invented name sk1 (not served): a settable result; g0 sets it.
package com.google.android.gms.internal.ads;

public class sk1 {
    public Object value;

    public void g0(Object value) {
        this.value = value;
    }
}
