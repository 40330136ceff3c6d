// Stand-in for the ads SDK's own copy of Dagger's DoubleCheck under the invented name the code calls (not served):
// hands on to the eo.b_2 stand-in (Dagger's DoubleCheck).
package com.google.android.gms.internal.ads;

public final class ho1 {
    private ho1() {
    }

    public static no1 b(no1 delegate) {
        return eo.b_2.b(delegate)::get;
    }
}
