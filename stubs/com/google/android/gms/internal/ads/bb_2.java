// Stand-in for the ads SDK's network capabilities holder under the invented name bb_2 (not served): the current
// capabilities (y), null when the network is lost.
package com.google.android.gms.internal.ads;

public class bb_2 {
    public Object y;
}
