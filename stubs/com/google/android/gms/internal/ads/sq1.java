// Stand-in for Play services measurement internals: the service request that queries user properties (no service here: runs nothing) under the name the code calls (not served): only the members the code calls.
package com.google.android.gms.internal.ads;

public class sq1 implements Runnable {
    public sq1(Object client, String scope, String filter, Object metadata, boolean incoming, Object listener) {
    }

    @Override
    public void run() {
    }
}
