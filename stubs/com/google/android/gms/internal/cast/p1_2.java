// Stand-in for the Cast SDK's feature usage message under the invented name the code calls (not served): the features and client info.
package com.google.android.gms.internal.cast;

public class p1_2 {
    public java.util.List features;
    public t1_2 client;

    public static h5_2 l() {
        return new h5_2(new p1_2());
    }

    public static void o(p1_2 message, java.util.List features) {
        message.features = features;
    }

    public static void n(p1_2 message, t1_2 client) {
        message.client = client;
    }
}
