// Stand-in for Play services measurement's interpreter value type under the renamed name o_2 (not served): only F, the
// undefined value the code starts from.
package com.google.android.gms.internal.measurement;

public interface o_2 {
    o_2 F = new o_2() {
        @Override
        public String toString() {
            return "undefined";
        }
    };
}
