// Stand-in for the Google Mobile Ads SDK internals: the CSI reporter base (base params, report) under the name the code calls (not served): only the members the code calls.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public class qf0 {
    public final HashMap a = new HashMap();

    public void a(Map params, boolean b) {
    }
}
