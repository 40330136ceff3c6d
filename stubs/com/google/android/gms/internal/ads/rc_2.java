// Stand-in for the Play services ads GASS request settings under the invented name the code calls (Play services are not
// served): x, the value each GASS request carries last.
package com.google.android.gms.internal.ads;

public class rc_2 {
    public final String x;

    public rc_2(String x) {
        this.x = x;
    }
}
