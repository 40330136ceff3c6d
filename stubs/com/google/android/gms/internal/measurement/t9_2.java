// Stand-in for a Play services measurement flag holder under the renamed name t9_2 (not served): a() loads nothing here.
package com.google.android.gms.internal.measurement;

public final class t9_2 {
    /** Supplies the flags object (v9_2). */
    public static final java.util.function.Supplier<Object> y = v9_2::new;

    public static void a() {
    }
}
