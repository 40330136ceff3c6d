// Stand-in for Play services measurement internals (a feature-flag touch; does nothing) under the name the code calls (not served): only the members the code calls.
package com.google.android.gms.internal.measurement;

public final class w8_2 {
    /** Supplies the flags object (y8_2). */
    public static final java.util.function.Supplier<Object> y = y8_2::new;

    public static void a() {
    }
}
