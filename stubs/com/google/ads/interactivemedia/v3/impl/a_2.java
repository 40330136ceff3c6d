// Stand-in for the IMA SDK internals: an ads request (its ad tag url) under the name the code calls (not served): only the members the code calls.
package com.google.ads.interactivemedia.v3.impl;

public class a_2 {
    public String a;
}
