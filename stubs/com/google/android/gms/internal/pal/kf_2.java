// Stand-in for a PAL internal (Tink inside PAL) under the invented name the code calls (not served): parameters (type only).
package com.google.android.gms.internal.pal;

public class kf_2 {
}
