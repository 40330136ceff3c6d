// Stand-in for PAL's internal Function interface under the invented name the code calls (wd_2; the PAL SDK is not served).
package com.google.android.gms.internal.pal;

public interface wd_2 {
    Object c_4(Object from);
}
