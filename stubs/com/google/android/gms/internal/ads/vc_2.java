// Stand-in for Play services' binder proxy base under the name the code calls (vc_2, an invented name; Play
// services is not served): the remote binder (y) and its interface descriptor (X).
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public class vc_2 implements IInterface {
    public final IBinder y;
    public final String X;

    public vc_2(IBinder remote, String descriptor, int kind) {
        y = remote;
        X = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return y;
    }
}
