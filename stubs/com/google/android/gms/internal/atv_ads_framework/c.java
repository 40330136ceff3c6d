// Stand-in for a protobuf-lite internal inside a Play services library under the invented name the code calls (not served): a message; e is its serialized size.
package com.google.android.gms.internal.atv_ads_framework;

public class c {
    public int e() {
        return 0;
    }

    /** The TV ads log event's error entry (set by o). */
    public a_2 error;

    public static void o(c event, a_2 error) {
        event.error = error;
    }
}
