// Stand-in for the Play services ads ad request config under the invented name the code calls (Play services are not served): f its location.
package com.google.android.gms.internal.ads;

public class bw0 {
    public String f;
}
