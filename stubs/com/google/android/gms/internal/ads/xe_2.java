// Stand-in for the merged class the code calls as com.google.android.gms.internal.ads.xe_2 (an invented name,
// not Play services code): the companion of the Airship in-app template kinds.
package com.google.android.gms.internal.ads;

public final class xe_2 {

    /** The key a parsed JSON value stands for in the preference center parcel (DispatchingParcelCreator kind 11): its JSON text. */
    public static Object x(json.EventParams value) {
        return value.toString();
    }
}
