// Stand-in for Play services measurement's interpreter number value under the renamed name h_2 (not served).
package com.google.android.gms.internal.measurement;

public final class h_2 implements o_2 {
    public final Double value;

    public h_2(Double value) {
        this.value = value;
    }
}
