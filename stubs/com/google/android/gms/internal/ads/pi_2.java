// Stand-in for Play services ads' flag holder under the invented name the code calls (not served): e, the signal
// tracking flag; j reads its value (off by default).
package com.google.android.gms.internal.ads;

public final class pi_2 {
    public static final pi_2 e = new pi_2(Boolean.FALSE);

    private final Object value;

    public pi_2(Object value) {
        this.value = value;
    }

    public Object j() {
        return value;
    }
}
