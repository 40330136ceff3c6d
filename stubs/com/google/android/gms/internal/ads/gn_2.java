// Stand-in for the Google Mobile Ads SDK internals: the ad request tracker under the name the code calls (not served): only the members the code calls.
package com.google.android.gms.internal.ads;

import java.util.Map;

public interface gn_2 {
    void b(String name, Map request);
}
