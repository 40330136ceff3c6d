// Stand-in for the IMA SDK internals: the base display container (its UI container) under the name the code calls (not served): only the members the code calls.
package com.google.ads.interactivemedia.v3.impl;

public class d {
    public Object a;
}
