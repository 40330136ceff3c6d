// Stand-in for the merged helper the code calls as com.google.android.gms.internal.pal.hd_2 (an invented
// name, not Play services code): only the called members.
package com.google.android.gms.internal.pal;

public final class hd_2 {
    private hd_2() {
    }

    /** The name under which an event constant is registered with JS. */
    public static String c(Object event) {
        return event.toString();
    }

    /** The two parts joined, as a message. */
    public static String l(String prefix, Object rest) {
        return prefix + rest;
    }
}
