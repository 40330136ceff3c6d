// Stand-in for Play services ads' INativeAdViewDelegateCreator binder proxy under the invented name the code calls
// (ek; Play services is not served): the remote binder behind its interface descriptor.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class ek extends vc_2 implements gk_2 {
    public ek(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator", 0);
    }
}
