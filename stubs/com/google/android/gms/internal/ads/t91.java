// Stand-in for a Play services ads internal (Tink inside the ads SDK) under the invented name the code calls (not served): a parameters variant (b).
package com.google.android.gms.internal.ads;

public final class t91 {
    public static final t91 b = new t91();
}
