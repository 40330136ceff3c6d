// Stand-in for a protobuf-lite internal inside a Play services library under the invented name the code calls (not served): the array output stream: g its writer (null until one is made), j the bytes written.
package com.google.android.gms.internal.atv_ads_framework;

public class l0_2 {
    public final byte[] buffer;
    public final int limit;
    public m0_2 g;
    public int j;

    public l0_2(byte[] buffer, int limit) {
        this.buffer = buffer;
        this.limit = limit;
    }
}
