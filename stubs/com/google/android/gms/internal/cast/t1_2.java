// Stand-in for the Cast SDK's client info message under the invented name the code calls (not served): source and client names.
package com.google.android.gms.internal.cast;

public class t1_2 {
    public String source, client;

    public static h5_2 l() {
        return new h5_2(new t1_2());
    }

    public static void o(t1_2 message, String source) {
        message.source = source;
    }

    public static void n(t1_2 message, String client) {
        message.client = client;
    }
}
