// Stand-in for a Play services measurement flag holder under the renamed name t9_2 (not served): a() loads nothing here.
package com.google.android.gms.internal.measurement;

public final class t9_2 {
    public static void a() {
    }
}
