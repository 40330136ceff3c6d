// Stand-in for Play services measurement internals (a feature-flag touch; does nothing) under the name the code calls (not served): only the members the code calls.
package com.google.android.gms.internal.measurement;

public final class w8_2 {
    public static void a() {
    }
}
