// Stand-in for a protobuf-lite message builder in the TV ads framework under the invented name the code calls (not
// served): y is the message being built, e() readies it for changes, c() gives it.
package com.google.android.gms.internal.atv_ads_framework;

public final class s0_2 {
    public final Object y;

    public s0_2(Object message) {
        this.y = message;
    }

    public void e() {
    }

    public Object c() {
        return y;
    }
}
