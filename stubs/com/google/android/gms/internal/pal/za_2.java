// Stand-in for PAL's ad view visibility tracker under the invented name the code calls (not served): when it was
// shown (a) and hidden (b), whether both are known (d), and the last visible fraction (c, -1 when none).
package com.google.android.gms.internal.pal;

public class za_2 {
    public long a;
    public long b;
    public long c = -1L;
    public boolean d;
}
