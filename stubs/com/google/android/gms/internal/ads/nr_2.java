// Stand-in for a Play services ads internal (Tink inside the ads SDK) under the invented name the code calls (not served): a parameters builder: l key size, t tag size, z no IV check, Z variant, J builds.
package com.google.android.gms.internal.ads;

public class nr_2 {
    public Object Z;
    public int keySize;
    public int tagSize;

    public void l(int keySize) {
        this.keySize = keySize;
    }

    public void t(int tagSize) {
        this.tagSize = tagSize;
    }

    public void z() {
    }

    public Object J() {
        return this;
    }
}
