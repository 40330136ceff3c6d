// Stand-in (type only) for the ads SDK's ad loader config under the invented name the code calls (not served).
package com.google.android.gms.internal.ads;

public class oo_2 {
}
