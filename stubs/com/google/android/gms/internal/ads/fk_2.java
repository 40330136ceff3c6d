// Stand-in for Play services ads' native ad view delegate creator under the invented name the code calls (fk_2; Play
// services is not served): x, the client version it asks for.
package com.google.android.gms.internal.ads;

public final class fk_2 {
    public static final int x = 0;
}
