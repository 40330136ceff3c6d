// Stand-in for a measurement SDK flag supplier under the invented name ga_2 (Play services are not served): y gives
// the flag holder (ia_2).
package com.google.android.gms.internal.measurement;

public final class ga_2 {
    public static final java.util.function.Supplier<Object> y = ia_2::new;
}
