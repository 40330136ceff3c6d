// Stand-in for the PAL SDK's bundled Tink internals under the invented name the code calls (not served): a key template (type URL y, value x, output prefix w).
package com.google.android.gms.internal.pal;

public abstract class u3_2 {
    public abstract String y();

    public abstract byte[] x();

    public abstract Object w();
}
