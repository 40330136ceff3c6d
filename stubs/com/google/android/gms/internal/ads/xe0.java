// Stand-in for a Play services ads object under the invented name the code calls (not served): made with a kind value, which it keeps.
package com.google.android.gms.internal.ads;

public class xe0 {
    public final int value;

    public xe0(int value) {
        this.value = value;
    }
}
