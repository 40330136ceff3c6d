// Stand-in for a Play services ads internal (Tink inside the ads SDK) under the invented name the code calls (not served): a message builder: y is the message being built, f readies it for writes, d builds.
package com.google.android.gms.internal.ads;

public class ri1 {
    public Object y;

    public ri1(Object message) {
        this.y = message;
    }

    public void f() {
    }

    public Object d() {
        return y;
    }
}
