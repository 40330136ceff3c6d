// Stand-in for a Play services ads object under the invented name the code calls (not served): made with a size or flags value, which it keeps.
package com.google.android.gms.internal.ads;

public class cx0 {
    public final int value;

    public cx0(int value) {
        this.value = value;
    }
}
