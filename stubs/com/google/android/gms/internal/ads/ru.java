// Stand-in for Play services ads' query info callback under the invented name the code calls (not served): L on failure,
// a1 with the query, request and extras on success.
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.RemoteException;

public interface ru {
    void L(String error) throws RemoteException;

    void a1(String query, String request, Bundle extras) throws RemoteException;
}
