// Stand-in (type only) for a Play services ads component under the invented name the code calls (gk0; Play services are not served).
package com.google.android.gms.internal.ads;

public class gk0 {
}
