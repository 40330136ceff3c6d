// Stand-in for the Maps SDK's binder proxy base (Play services are not served): J2 starts a call's parcel, a5 sends a
// call without an answer, r0 sends one and returns the answer (a remote exception is rethrown).
package delegates;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class DelegateProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected DelegateProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public final Parcel J2() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public final void a5(Parcel data, int code) throws RemoteException {
        Parcel reply = r0(data, code);
        reply.recycle();
    }

    public final Parcel r0(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }
}
