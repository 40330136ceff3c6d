// Stand-in for a Play services measurement object under the invented name the code calls (not served): made with a kind value, which it keeps.
package com.google.android.gms.internal.measurement;

public class n0_2 {
    public final int value;

    public n0_2(int value) {
        this.value = value;
    }
}
