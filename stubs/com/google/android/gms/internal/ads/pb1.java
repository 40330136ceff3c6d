// Stand-in (type only) for an ads SDK provider under the invented name the code calls (not served).
package com.google.android.gms.internal.ads;

public class pb1 {
}
