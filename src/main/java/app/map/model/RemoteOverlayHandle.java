/*
 * Handle for an OverlayDelegate that forwards hide, show, z-index changes, equality and hashing as
 * parcel calls on an OverlayDelegateProxy. The commands that return nothing pass their parcel to
 * a5 with codes 2, 1 and 4. The queries pass theirs to r0 with codes 8 and 9, read one int from
 * the reply and then recycle it. Every method casts the delegate to the proxy type first, and any
 * RemoteException surfaces as RuntimeRemoteException.
 */
package app.map.model;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import delegates.OverlayDelegate;
import delegates.OverlayDelegateProxy;
import delegates.ParcelUtil;

public final class RemoteOverlayHandle {

    public final OverlayDelegate delegate;

    public RemoteOverlayHandle(OverlayDelegate overlaydelegate) {
        super();
        delegate = overlaydelegate;
    }

    public final void hide() {
        try {
            OverlayDelegateProxy delegateProxy = (OverlayDelegateProxy) delegate;
            Parcel parcel = delegateProxy.J2();
            // Nothing is written into the parcel for hide; code 2 is passed on its own.
            delegateProxy.a5(parcel, 2);
            return;
        } catch (RemoteException remoteexception) {
            throw new RuntimeRemoteException(remoteexception);
        }
    }

    public final void show() {
        try {
            OverlayDelegateProxy delegateProxy = (OverlayDelegateProxy) delegate;
            Parcel parcel = delegateProxy.J2();
            // show mirrors hide, passing an empty parcel with code 1 instead of 2.
            delegateProxy.a5(parcel, 1);
            return;
        } catch (RemoteException remoteexception) {
            throw new RuntimeRemoteException(remoteexception);
        }
    }

    public final void setZIndex(float f) {
        try {
            OverlayDelegateProxy delegateProxy = (OverlayDelegateProxy) delegate;
            Parcel parcel = delegateProxy.J2();
            // The float is the single argument and must be written before the parcel is passed
            // with code 4.
            parcel.writeFloat(f);
            delegateProxy.a5(parcel, 4);
            return;
        } catch (RemoteException remoteexception) {
            throw new RuntimeRemoteException(remoteexception);
        }
    }

    public final boolean equals(Object obj) {
        // Null and objects of other types are unequal without any remote call.
        if (!(obj instanceof RemoteOverlayHandle)) {
            return false;
        }
        try {
            OverlayDelegate overlaydelegate;
            OverlayDelegate overlaydelegate2;
            OverlayDelegateProxy delegateProxy;
            overlaydelegate = delegate;
            overlaydelegate2 = ((RemoteOverlayHandle) obj).delegate;
            delegateProxy = (OverlayDelegateProxy) overlaydelegate;
            Parcel parcel = delegateProxy.J2();
            // The other handle's delegate is the only argument; a non-zero int read from the reply
            // to code 8 means equal.
            ParcelUtil.writeInterface(parcel, overlaydelegate2);
            parcel = delegateProxy.r0(parcel, 8);
            boolean haveParcel1 = parcel.readInt() != 0;
            parcel.recycle();
            return haveParcel1;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final int hashCode() {
        OverlayDelegateProxy delegateProxy;
        try {
            delegateProxy = (OverlayDelegateProxy) delegate;
            // An empty argument parcel goes with code 9; the reply's first int is the hash.
            Parcel parcel = delegateProxy.r0(delegateProxy.J2(), 9);
            int i = parcel.readInt();
            parcel.recycle();
            return i;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
