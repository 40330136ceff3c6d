/*
 * Handle for a CircleDelegate whose equals and hashCode are answered by the delegate rather than
 * by local fields. Both methods cast the delegate to CircleDelegateProxy, fill a parcel from J2
 * and read one int from the reply that r0 returns. They recycle that reply afterwards, and a
 * RemoteException comes out as RuntimeRemoteException.
 */
package app.map.model;

import util.Preconditions2;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import delegates.CircleDelegate;
import delegates.CircleDelegateProxy;
import delegates.ParcelUtil;

public final class RemoteObjectHandle {

    public final CircleDelegate delegate;

    public RemoteObjectHandle(CircleDelegate circledelegate) {
        Preconditions2.s(circledelegate);
        delegate = circledelegate;
    }

    @Override
    public final boolean equals(Object obj) {
        // Null and any object that is not a RemoteObjectHandle give false before any parcel is
        // built.
        if (!(obj instanceof RemoteObjectHandle)) {
            return false;
        }
        try {
            CircleDelegate circleDelegate;
            CircleDelegate circleDelegate2;
            CircleDelegateProxy delegateProxy;
            circleDelegate = delegate;
            circleDelegate2 = ((RemoteObjectHandle) obj).delegate;
            delegateProxy = (CircleDelegateProxy) circleDelegate;
            Parcel parcel = delegateProxy.J2();
            // Only the other delegate goes into the parcel; a non-zero int in the reply to code 17
            // means the two are equal.
            ParcelUtil.writeInterface(parcel, circleDelegate2);
            parcel = delegateProxy.r0(parcel, 17);
            boolean haveParcel1 = parcel.readInt() != 0;
            parcel.recycle();

            return haveParcel1;
        } catch (RemoteException remoteexception) {
            throw new RuntimeRemoteException(remoteexception);
        }
    }

    public final int hashCode() {
        CircleDelegateProxy delegateProxy;
        try {
            delegateProxy = (CircleDelegateProxy) delegate;
            // Code 18 is passed with an empty argument parcel, and the first int of the reply
            // becomes the hash.
            Parcel parcel = delegateProxy.r0(delegateProxy.J2(), 18);
            int i = parcel.readInt();
            parcel.recycle();
            return i;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
