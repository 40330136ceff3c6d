// Stand-in for a PAL internal (Tink inside PAL) under the invented name the code calls (not served): maps an output prefix type to a key variant.
package com.google.android.gms.internal.pal;

public final class ah_2 {
    private ah_2() {
    }

    public static Object a(Object outputPrefix) {
        return outputPrefix;
    }
}
