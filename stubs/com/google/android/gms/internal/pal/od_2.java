// Stand-in for PAL's native module loader under the invented name the code calls (not served): no native module here.
package com.google.android.gms.internal.pal;

public final class od_2 {
    public static Object a(Object context, String name) {
        throw new UnsatisfiedLinkError("No native module " + name);
    }
}
