// Stand-in for the IMA SDK internals: an ads request (ad tag url a, content progress provider b, vast load timeout f, user request context g) under the name the code calls (not served): only the members the code calls.
package com.google.ads.interactivemedia.v3.impl;

public class a_2 {
    public String a;
    public Object b;
    public float f;
    public Object g;
}
