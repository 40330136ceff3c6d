// Stand-in for Firebase Messaging's FirebaseMessaging under the member names the code calls (Firebase is not served):
// no token store and no Play services: no token (c), a missing token needs a sync (g), f schedules it (i), no proxy notifications (e()).
package com.google.firebase.messaging;

import android.content.Context;

public class FirebaseMessaging {
    public static com.google.android.gms.internal.pal.h5_2 k;
    public final com.facebook.soloader.q_2 e = new com.facebook.soloader.q_2(this);
    public final GmsRpc c_3 = new GmsRpc();
    public Context b;
    public boolean i;

    public FirebaseMessaging(Context context) {
        this.b = context;
        this.c_3.c_3 = new ipc.RpcClient(context);
    }

    /** The token, fetched from Play services (none here). */
    public String a() throws java.io.IOException {
        throw new java.io.IOException("SERVICE_NOT_AVAILABLE");
    }

    public Object c() {
        return null;
    }

    public boolean g(Object token) {
        return token == null;
    }

    public synchronized void f(long delaySeconds) {
        i = true;
    }

    public void d() {
    }

    public boolean e() {
        return false;
    }

    /** The holder of the messaging RPC (c_3). */
    public static final class GmsRpc {
        public Object c_3;
    }
}
