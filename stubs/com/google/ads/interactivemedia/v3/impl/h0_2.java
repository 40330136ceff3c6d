// Stand-in for the IMA SDK internals: the loader's message handler (type only) under the name the code calls (not served): only the members the code calls.
package com.google.ads.interactivemedia.v3.impl;

public class h0_2 {
}
