// Stand-in (type only) for a PAL internal callback under the invented name the code calls (PAL is not served).
package com.google.android.gms.internal.pal;

public interface df_2 {
}
