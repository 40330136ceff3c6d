// Stand-in for a Play services ads flag under the invented name ui_2 (not served): h is a flag, j reads it (off).
package com.google.android.gms.internal.ads;

public final class ui_2 {
    public static final ui_2 h = new ui_2();

    public Object j() {
        return Boolean.FALSE;
    }
}
