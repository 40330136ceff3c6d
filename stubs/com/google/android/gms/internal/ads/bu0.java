// Stand-in for a Play services ads holder under the invented name bu0 (not served): a string.
package com.google.android.gms.internal.ads;

public class bu0 {
    public String a;
}
