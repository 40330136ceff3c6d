// Stand-in (type only) for a PAL internal file store under the invented name the code calls (PAL is not served).
package com.google.android.gms.internal.pal;

public interface tb_2 {
}
