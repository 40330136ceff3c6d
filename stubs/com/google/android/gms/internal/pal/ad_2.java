// Stand-in for PAL's Gass client (a Play services client; not served) under the invented name the code calls: q connects,
// y gives the bound service, e tells whether it is connecting (never: there is no service to bind), k disconnects.
package com.google.android.gms.internal.pal;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IInterface;
import android.os.Looper;
import gmsclient.BaseClient;
import gmsclient.ConnectionCallbacks;
import gmsclient.ConnectionFailedListener;

public class ad_2 extends BaseClient {
    public ad_2(Context context, Looper looper, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener, int minVersion) {
        super(context, looper, callbacks, failedListener);
    }

    public void q() {
        connect();
    }

    public IInterface y() throws DeadObjectException {
        return getService();
    }

    public boolean e() {
        return false;
    }

    public void k() {
        disconnect();
    }
}
