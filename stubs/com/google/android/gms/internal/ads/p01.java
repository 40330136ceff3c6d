// Stand-in for the Play services ads GASS client under the invented name the code calls (Play services are not served):
// a BaseClient for the GASS service; e is isConnecting, k disconnect, y the bound service.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IInterface;
import android.os.Looper;

import gmsclient.BaseClient;
import gmsclient.ConnectionCallbacks;
import gmsclient.ConnectionFailedListener;

public class p01 extends BaseClient {
    public final int minApkVersion;

    public p01(Context context, Looper looper, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener, int minApkVersion) {
        super(context, looper, callbacks, failedListener);
        this.minApkVersion = minApkVersion;
    }

    /** Connecting: no connection attempt stays pending here (connect() answers at once). */
    public boolean e() {
        return false;
    }

    public void k() {
        disconnect();
    }

    public IInterface y() throws DeadObjectException {
        return getService();
    }
}
