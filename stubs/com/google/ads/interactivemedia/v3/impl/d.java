// Stand-in for the IMA SDK internals: the base display container (its UI container a, companion slots b, slot counter e) under the name the code calls (not served): only the members the code calls.
package com.google.ads.interactivemedia.v3.impl;

import java.util.Map;

public class d implements xa.g_2 {
    public static int e;
    public Object a;
    public Map<String, Object> b;
}
