// Stand-in for the Play services ads ad labels under the invented name the code calls (Play services are not served): a the title, b the label.
package com.google.android.gms.internal.ads;

public class vv0 {
    public String a;
    public String b;
}
