// Stand-in for a PAL internal (Tink inside PAL) under the invented name the code calls (not served): the extension registry (c, the empty one).
package com.google.android.gms.internal.pal;

public final class s6_2 {
    public static final s6_2 c = new s6_2();
}
