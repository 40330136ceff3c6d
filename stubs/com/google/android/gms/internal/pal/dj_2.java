// Stand-in (type only) for a PAL internal (Tink inside PAL) key format under the invented name the code calls (not served).
package com.google.android.gms.internal.pal;

public interface dj_2 {
}
