// Stand-in for an ads SDK provider under the invented name the code calls (not served): the dependency bundle of a
// context and two Play services providers; no ads service runs here, so get() refuses.
package com.google.android.gms.internal.ads;

public final class qu0 implements no1 {
    public final no1 context;
    public final no1 service;
    public final no1 second;

    public qu0(no1 context, no1 service, no1 second) {
        this.context = context;
        this.service = service;
        this.second = second;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("no ads service here");
    }
}
