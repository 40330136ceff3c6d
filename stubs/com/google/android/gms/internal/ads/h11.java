// Stand-in for a Play services ads handler under the invented name h11 (not served): a Handler on the given looper.
package com.google.android.gms.internal.ads;

public class h11 extends android.os.Handler {
    public final int kind;

    public h11(android.os.Looper looper, int kind) {
        super(looper);
        this.kind = kind;
    }
}
