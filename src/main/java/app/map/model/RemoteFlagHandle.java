/*
 * Wraps a FlagDelegate and forwards visibility, equality and hashing to it as parcel calls. Each
 * method casts the delegate to FlagDelegateProxy and fills a parcel obtained from J2. Any
 * RemoteException is rethrown as the unchecked RuntimeRemoteException. The delegate therefore has
 * to be a FlagDelegateProxy, or every call throws ClassCastException.
 */
package app.map.model;

import util.Preconditions2;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import delegates.FlagDelegate;
import delegates.FlagDelegateProxy;
import delegates.ParcelUtil;

public final class RemoteFlagHandle {

    public final FlagDelegate delegate;

    public RemoteFlagHandle(FlagDelegate flagdelegate) {
        Preconditions2.s(flagdelegate);
        delegate = flagdelegate;
    }

    public final void setVisible(boolean flag) {
        try {
            FlagDelegateProxy delegateProxy = (FlagDelegateProxy) delegate;
            Parcel parcel = delegateProxy.J2();
            int j = ParcelUtil.FLAG;
            // The boolean is written as an int, 1 for true and 0 for false, and it is the only
            // argument passed with code 22.
            parcel.writeInt(flag ? 1 : 0);
            delegateProxy.a5(parcel, 22);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof RemoteFlagHandle)) {
            return false;
        }
        try {
            FlagDelegate flagdelegate = delegate;
            FlagDelegate flagdelegate2 = ((RemoteFlagHandle) obj).delegate;
            FlagDelegateProxy delegation = (FlagDelegateProxy) flagdelegate;
            Parcel parcel = delegation.J2();
            // The other handle's delegate is the only argument; equality is whatever the reply
            // says, with a non-zero int meaning equal.
            ParcelUtil.writeInterface(parcel, flagdelegate2);
            parcel = delegation.r0(parcel, 19);
            boolean flag = parcel.readInt() != 0;
            // The reply is recycled only after its int has been read.
            parcel.recycle();
            return flag;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final int hashCode() {
        try {
            FlagDelegateProxy delegateProxy = (FlagDelegateProxy) delegate;
            // The hash is not computed locally; it is the first int of the reply to code 20, sent
            // with an empty argument parcel.
            Parcel parcel = delegateProxy.r0(delegateProxy.J2(), 20);
            int i = parcel.readInt();
            parcel.recycle();
            return i;
        } catch (RemoteException remoteexception) {
            throw new RuntimeRemoteException(remoteexception);
        }
    }
}
