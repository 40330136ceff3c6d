// Stand-in for a Play services ads internal (Tink inside the ads SDK) under the invented name the code calls (not served): a parameters builder: l key size, t tag size, z no IV check, Z variant, J builds.
package com.google.android.gms.internal.ads;

public class nr_2 extends w81 {
    public Object Z;
    public int keySize;
    public int tagSize;
    /** Where TaggedHolder loads a banner: the ad loader (context, format, request data); s starts the load. */
    public Object[] load;

    public nr_2() {
    }

    public nr_2(android.content.Context context, Object format, Object requestData, Object extras, int kind) {
        this.load = new Object[] {context, format, requestData, extras};
    }

    /** The ads SDK is not here: nothing loads and the callback is not called. */
    public void s(Object callback) {
    }

    public void l(int keySize) {
        this.keySize = keySize;
    }

    public void t(int tagSize) {
        this.tagSize = tagSize;
    }

    public void z() {
    }

    public nr_2 J() {
        return this;
    }
}
