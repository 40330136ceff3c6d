// Stand-in for PAL's advertising id info under the invented name the code calls (q9_2; the PAL SDK is not served):
// the id (a_4), its type (b) and whether ad tracking is limited (c).
package com.google.android.gms.internal.pal;

public final class q9_2 {
    public final String a_4;
    public final String b;
    public final boolean c;

    public q9_2(String id, String idType, boolean limitAdTracking) {
        a_4 = id;
        b = idType;
        c = limitAdTracking;
    }
}
