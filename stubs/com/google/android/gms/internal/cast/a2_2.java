// Stand-in for the Cast SDK's log event message under the invented name the code calls (not served): the feature usage it carries.
package com.google.android.gms.internal.cast;

public class a2_2 {
    public p1_2 usage;

    public static h5_2 m() {
        return new h5_2(new a2_2());
    }

    public static void s(a2_2 message, p1_2 usage) {
        message.usage = usage;
    }
}
