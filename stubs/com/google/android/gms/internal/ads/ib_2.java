// Stand-in for the ads SDK's client options under the invented name the code calls (not served): the value it is made with.
package com.google.android.gms.internal.ads;

public class ib_2 {
    public final int value;

    public ib_2(int value) {
        this.value = value;
    }
}
