// Stand-in for a PAL internal (Tink inside PAL) under the invented name the code calls (not served): a key serialization (base type).
package com.google.android.gms.internal.pal;

public class i_2 {
}
