// Stand-in for a measurement SDK flag supplier under the invented name n9_2 (Play services are not served): y gives
// the flag holder (p9).
package com.google.android.gms.internal.measurement;

public final class n9_2 {
    public static final java.util.function.Supplier<Object> y = p9::new;
}
