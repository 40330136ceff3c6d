// Stand-in for the Play services ads GASS service proxy under the invented name the code calls (Play services are not served).
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class s01 extends vc_2 {
    public s01(IBinder remote, String descriptor) {
        super(remote, descriptor, 0);
    }
}
