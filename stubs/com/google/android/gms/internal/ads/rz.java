// Stand-in for the Play services ads component graph under the invented name the code calls (Play services are not
// served): D0 provides the overlay listener.
package com.google.android.gms.internal.ads;

public class rz {
    public final Provider D0;

    public rz(Provider overlayListener) {
        this.D0 = overlayListener;
    }

    public interface Provider {
        Object zzb();
    }
}
