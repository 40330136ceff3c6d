// Stand-in for Play services ads' mediation adapter listener binder under the invented name the code calls (not served):
// x tells the ad that its video ended (no remote side here: counts the calls).
package com.google.android.gms.internal.ads;

public class wo_2 {
    public int videoEnds;

    public void x() throws android.os.RemoteException {
        videoEnds++;
    }
}
