// Stand-in for the Play services ads ad response info under the invented name the code calls (Play services are not served):
// O live, Q the overlay's orientation, B its URL, s its labels, i0 whether the overlay takes the ad's extras.
package com.google.android.gms.internal.ads;

public class sv0 {
    public boolean O;
    public int Q;
    public String B;
    public vv0 s = new vv0();
    public boolean i0;
}
