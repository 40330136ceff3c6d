// Stand-in for the PAL SDK's bundled Tink internals under the invented name the code calls (not served): output prefix types.
package com.google.android.gms.internal.pal;

public enum k4_2 {
    TINK, LEGACY, RAW, CRUNCHY
}
