// Stand-in for protobuf-lite's message builder inside the Cast SDK under the invented name the code calls (not served):
// y is the message being built; e copies on write (nothing to copy here); c builds (the message itself).
package com.google.android.gms.internal.cast;

public class h5_2 {
    public final Object y;

    public h5_2(Object message) {
        this.y = message;
    }

    public void e() {
    }

    public Object c() {
        return y;
    }
}
