// Stand-in for a protobuf-lite internal inside a Play services library under the invented name the code calls (not served): secret bytes (r copies them).
package com.google.android.gms.internal.atv_ads_framework;

public final class i_2 {
    private final byte[] bytes;
    /** The task continuation role (owner, kind) under the same invented name. */
    public Object owner;
    public int kind;

    public i_2(Object owner, int kind) {
        this.bytes = null;
        this.owner = owner;
        this.kind = kind;
    }

    private i_2(byte[] bytes) {
        this.bytes = bytes;
    }

    public static i_2 r(byte[] bytes) {
        return new i_2(bytes.clone());
    }
}
