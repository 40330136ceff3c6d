// Stand-in for a Play services ads callback interface under the invented name the code calls (not served): c takes the value.
package com.google.android.gms.internal.ads;

public interface n80 {
    void c(Object value);
}
