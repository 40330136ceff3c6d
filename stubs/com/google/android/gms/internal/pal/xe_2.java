// Stand-in for a PAL SDK internal (a futures helper type) under the renamed name the code calls (PAL is not served).
package com.google.android.gms.internal.pal;

public class xe_2 {
}
