// Stand-in for a measurement SDK flag supplier under the invented name u9_2 (Play services are not served): y gives
// the flag holder (w9_2).
package com.google.android.gms.internal.measurement;

public final class u9_2 {
    public static final java.util.function.Supplier<Object> y = w9_2::new;
}
