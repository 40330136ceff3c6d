// Stand-in for a PAL task under the invented name the code calls (not served): l runs it (nothing here).
package com.google.android.gms.internal.pal;

public class tj_2 {
    public void l() {
    }
}
