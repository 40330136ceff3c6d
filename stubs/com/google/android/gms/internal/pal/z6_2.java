// Stand-in for the PAL SDK's message builder under the name the code calls (not served): only the members the code calls.
package com.google.android.gms.internal.pal;

public class z6_2 {
    public Object y = new he_2();

    public void g() {
    }

    public Object e() {
        return y;
    }
}
