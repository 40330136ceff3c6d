// Stand-in for a measurement SDK flag supplier under the invented name o9_2 (Play services are not served): y gives
// the flag holder (q9_2).
package com.google.android.gms.internal.measurement;

public final class o9_2 {
    public static final java.util.function.Supplier<Object> y = q9_2::new;
}
