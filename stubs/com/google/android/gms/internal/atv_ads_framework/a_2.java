// Stand-in for the TV ads framework's error entry (a protobuf-lite message) under the invented name the code calls (not
// served): l() gives its builder, n marks it as a provider failure.
package com.google.android.gms.internal.atv_ads_framework;

public final class a_2 {
    public boolean providerFailure;

    public static s0_2 l() {
        return new s0_2(new a_2());
    }

    public static void n(a_2 message) {
        message.providerFailure = true;
    }
}
