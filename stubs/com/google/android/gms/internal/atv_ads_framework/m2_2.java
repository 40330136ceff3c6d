// Stand-in for the TV ads SDK's event builder under the invented name the code calls (m2_2; not served): f() starts, h/g set
// the two fields, c() builds.
package com.google.android.gms.internal.atv_ads_framework;

public final class m2_2 {
    private int type;
    private int state;

    public m2_2 f() {
        return this;
    }

    public m2_2 h(int type) {
        this.type = type;
        return this;
    }

    public m2_2 g(int state) {
        this.state = state;
        return this;
    }

    public Object c() {
        return new n2_2(type, state);
    }
}
