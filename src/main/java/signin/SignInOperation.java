/*
 * Runs one sign-in binder call whose code depends on variant: 0 sends transaction 102 and any
 * other value sends 103. Both paths write the interface token, a SignInCallbacks binder tied to
 * this call, and the optional extra parcelable. Each then makes a blocking transact and rethrows
 * any exception the remote side reports.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import api.ApiClient;
import api.ApiResult;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.vc_2;

import runnable.tasks.Store;

public final class SignInOperation extends SignInApiCall {
    public final int variant;

    @Override
    public final ApiResult h(Status status) {
        return status;
    }

    public SignInOperation(Store store, int i) {
        super(store);
        this.variant = i;
    }

    @Override
    public final void doExecute(ApiClient client) throws RemoteException {
        switch (variant) {
            case 0: {
                // The client must be a LorraZoArgs whose service is a SignInServiceClient, or the
                // casts throw ClassCastException.
                LorraZoArgs lorraZoArgs = (LorraZoArgs) client;
                vc_2 service = (SignInServiceClient) lorraZoArgs.getService();
                SignInCallbacks callbacks = new SignInCallbacks(0, this);
                Parcel data = Parcel.obtain();
                // The interface token has to come before any arguments in a binder transaction, so
                // this write must stay first.
                data.writeInterfaceToken(service.X);
                data.writeStrongBinder(callbacks);
                Parcelable extra = lorraZoArgs.extra;
                // A presence flag precedes the optional parcelable
                if (extra == null) {
                    // The reader checks this int first: 0 means nothing follows, and 1 means the
                    // parcelable's fields come next.
                    data.writeInt(0);
                } else {
                    data.writeInt(1);
                    extra.writeToParcel(data, 0);
                }
                Parcel reply = Parcel.obtain();
                try {
                    // Flags 0 make the call synchronous, so it blocks until the remote side
                    // replies. readException then rethrows any exception recorded in the reply.
                    service.y.transact(102, data, reply, 0);
                    reply.readException();
                } finally {
                    // Both parcels are recycled in finally, even when transact or readException
                    // throws.
                    data.recycle();
                    reply.recycle();
                }
                return;
            }
            default: {
                // Serves every variant other than 0; it differs only in callback tag 1 and
                // transaction code 103.
                LorraZoArgs lorraZoArgs2 = (LorraZoArgs) client;
                vc_2 service = (SignInServiceClient) lorraZoArgs2.getService();
                SignInCallbacks callbacks = new SignInCallbacks(1, this);
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(service.X);
                data.writeStrongBinder(callbacks);
                Parcelable extra = lorraZoArgs2.extra;
                if (extra == null) {
                    data.writeInt(0);
                } else {
                    data.writeInt(1);
                    extra.writeToParcel(data, 0);
                }
                Parcel reply = Parcel.obtain();
                try {
                    service.y.transact(103, data, reply, 0);
                    reply.readException();
                } finally {
                    data.recycle();
                    reply.recycle();
                }
                return;
            }
        }
    }
}
