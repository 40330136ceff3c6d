// Stand-in for a Play services ads internal (Tink inside the ads SDK) under the invented name the code calls (not served): maps a parameters variant to its output prefix type.
package com.google.android.gms.internal.ads;

public final class hb1 {
    private hb1() {
    }

    public static final qc1 a_4 = new qc1();

    /** The variant of an output prefix type. */
    public static Object a(zg1 outputPrefix) {
        return outputPrefix;
    }

    public static Object b(Object variant) {
        return variant instanceof zg1 ? variant : zg1.TINK;
    }
}
