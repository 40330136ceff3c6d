// Stand-in for the TV ads SDK's logged event under the invented name the code calls (n2_2; not served): l() gives its builder.
package com.google.android.gms.internal.atv_ads_framework;

public final class n2_2 {
    public final int type;
    public final int state;

    n2_2(int type, int state) {
        this.type = type;
        this.state = state;
    }

    public static m2_2 l() {
        return new m2_2();
    }
}
