// Stand-in for a Play services ads internal (Tink inside the ads SDK) under the invented name the code calls (not served): the extension registry (c, the empty one).
package com.google.android.gms.internal.ads;

public final class ki1 {
    public static final ki1 c = new ki1();
}
