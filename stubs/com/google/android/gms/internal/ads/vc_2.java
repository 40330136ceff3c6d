// Stand-in for Play services' binder proxy base under the name the code calls (vc_2, an invented name; Play
// services is not served): the remote binder (y) and its interface descriptor (X); J2 starts a call parcel, b5 sends it one-way.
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

    /** A parcel headed by the interface token. */
    public android.os.Parcel J2() {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        parcel.writeInterfaceToken(X);
        return parcel;
    }

    /** A one-way call with the given transaction code; the parcel is recycled. */
    public void b5(android.os.Parcel parcel, int code) {
        try {
            y.transact(code, parcel, null, IBinder.FLAG_ONEWAY);
        } catch (android.os.RemoteException e) {
            throw new RuntimeException(e);
        } finally {
            parcel.recycle();
        }
    }

    /** A call with the given transaction code that waits for the reply parcel; the call parcel is recycled. */
    public android.os.Parcel c5(android.os.Parcel parcel, int code) throws android.os.RemoteException {
        android.os.Parcel reply = android.os.Parcel.obtain();
        try {
            y.transact(code, parcel, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public IBinder asBinder() {
        return y;
    }
}
