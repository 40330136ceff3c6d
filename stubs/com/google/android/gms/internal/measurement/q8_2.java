// Stand-in for a measurement SDK flag supplier under the invented name q8_2 (Play services are not served): y gives
// the flag holder (s8_2).
package com.google.android.gms.internal.measurement;

public final class q8_2 {
    public static final java.util.function.Supplier<Object> y = s8_2::new;
}
