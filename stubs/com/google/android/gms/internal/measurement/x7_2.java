// Stand-in for a measurement SDK flag supplier under the invented name x7_2 (Play services are not served): y gives
// the flag holder (z7_2).
package com.google.android.gms.internal.measurement;

public final class x7_2 {
    public static final java.util.function.Supplier<Object> y = z7_2::new;
}
