// Stand-in for PAL's signal settings under the invented name the code calls (not served): the version (a_4), whether
// the Play services signal is gathered in the background (b) and the Play services version (c).
package com.google.android.gms.internal.pal;

public class tc_2 {
    public final String a_4;
    public final boolean b;
    public final int c;

    public tc_2(String version, boolean background, int gmsVersion) {
        a_4 = version;
        b = background;
        c = gmsVersion;
    }
}
