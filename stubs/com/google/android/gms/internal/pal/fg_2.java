// Stand-in for a PAL internal (Tink inside PAL) under the invented name the code calls (not served): maps proto enums to parameters' hash type (a) and variant (b).
package com.google.android.gms.internal.pal;

public final class fg_2 {
    public static final gk_2 a_4 = new gk_2();

    private fg_2() {
    }

    public static Object a(Object hashType) {
        return hashType;
    }

    public static Object b(Object outputPrefix) {
        return outputPrefix;
    }
}
