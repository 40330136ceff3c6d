// Stand-in for a Play services ads internal (Tink inside the ads SDK) under the invented name the code calls (not served): the output prefix type.
package com.google.android.gms.internal.ads;

public enum zg1 {
    TINK, LEGACY, RAW, CRUNCHY
}
