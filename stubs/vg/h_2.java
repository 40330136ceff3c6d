// Stand-in for a Play services measurement interpreter helper under the renamed name vg.h_2 (not served): N turns a
// statement into a value (no statement is decoded here: undefined), Z checks a scope (nothing to check).
package vg;

import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.gms.internal.measurement.o_2;

public final class h_2 {
    public static o_2 N(l4_2 statement) {
        return o_2.F;
    }

    public static void Z(Object scope) {
    }
}
