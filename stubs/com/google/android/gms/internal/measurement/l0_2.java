// Stand-in for Play services measurement internals: the install referrer service proxy under the name the code calls (not served): only the members the code calls.
package com.google.android.gms.internal.measurement;

import android.os.Parcel;
import android.os.RemoteException;

public class l0_2 implements k0_2 {
    public Parcel j0() {
        return Parcel.obtain();
    }

    public Parcel f3(Parcel data, int code) throws RemoteException {
        throw new RemoteException("no install referrer service");
    }
}
