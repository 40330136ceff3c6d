// Stand-in for the ads SDK's signal settings under the invented name the code calls (not served): the version (a_4), whether
// the Play services signal is gathered in the background (b) and the Play services version (c).
package com.google.android.gms.internal.ads;

public class xz0 {
    public final String a_4;
    public final boolean b;
    public final int c;

    public xz0(String version, boolean background, int gmsVersion) {
        a_4 = version;
        b = background;
        c = gmsVersion;
    }
}
