// Stand-in for a Play services ads internal under the invented name cq1 (not served): its static T, only read.
package com.google.android.gms.internal.ads;

public class cq1 {
    public static int T;
}
