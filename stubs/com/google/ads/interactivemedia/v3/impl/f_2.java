// Stand-in for the IMA SDK internals: a companion ad slot (width a, height b, container c) under the name the code calls (not served): only the members the code calls.
package com.google.ads.interactivemedia.v3.impl;

public class f_2 {
    public int a;
    public int b;
    public Object c;
}
