// Stand-in for an ads SDK provider under the invented name the code calls (not served): the ad loader made from the
// Play services local service; no ads service runs here, so get() refuses.
package com.google.android.gms.internal.ads;

public final class hp0 implements no1 {
    public final no1 service;
    public final int kind;

    public hp0(no1 service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("no ads service here");
    }
}
