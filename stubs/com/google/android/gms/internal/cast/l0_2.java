// Stand-in for the Cast SDK's network monitor under the invented name l0_2 (not served): the lock (h), the networks
// and their link properties (d), the networks it tracks (e), the refresh (c) and link change (b) hooks.
package com.google.android.gms.internal.cast;

import android.net.LinkProperties;
import android.net.Network;
import java.util.List;
import java.util.Map;

public class l0_2 {
    public static final tc.b_2 j = new tc.b_2("NetworkMonitor");
    public final Object h = new Object();
    public Map<Network, LinkProperties> d;
    public List<Network> e;

    public void b(Network network, LinkProperties linkProperties) {
    }

    public void c() {
    }
}
