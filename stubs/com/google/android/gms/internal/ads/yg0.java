// Stand-in for a Google Mobile Ads load callback under the invented name the code calls (not served).
package com.google.android.gms.internal.ads;

public class yg0 {
}
