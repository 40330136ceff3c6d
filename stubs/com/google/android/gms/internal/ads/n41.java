// Stand-in (type only) for the ads SDK's request info under the invented name the code calls (not served).
package com.google.android.gms.internal.ads;

public class n41 {
}
