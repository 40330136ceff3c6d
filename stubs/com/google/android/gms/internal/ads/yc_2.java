// Stand-in for the ads SDK's bundled Tink internals under the invented name the code calls (not served): the Clearcut service proxy over a binder.
package com.google.android.gms.internal.ads;

public class yc_2 implements ad_2 {
    private final android.os.IBinder binder;

    public yc_2(android.os.IBinder binder) {
        this.binder = binder;
    }

    @Override
    public android.os.IBinder asBinder() {
        return binder;
    }
}
