// Stand-in for the ads SDK's empty request options under the invented name the code calls (not served): y, the one instance.
package com.google.android.gms.internal.ads;

public final class gr {
    public static final gr y = new gr();
}
