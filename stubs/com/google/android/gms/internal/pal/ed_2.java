// Stand-in for PAL's Gass service proxy under the invented name the code calls (PAL is not served).
package com.google.android.gms.internal.pal;

import android.os.IBinder;

public class ed_2 extends com.google.android.gms.internal.ads.vc_2 {
    public ed_2(IBinder remote) {
        super(remote, "com.google.android.gms.gass.internal.IGassService", 0);
    }
}
