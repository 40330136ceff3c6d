// Stand-in for the PAL SDK's nonce settings message under the name the code calls (not served): only the members the code calls.
package com.google.android.gms.internal.pal;

public class he_2 {
    public static z6_2 s() {
        return new z6_2();
    }

    public static void C(he_2 m) {
    }

    public static void w(he_2 m) {
    }

    public static void x(he_2 m) {
    }

    public static void v(he_2 m) {
    }
}
