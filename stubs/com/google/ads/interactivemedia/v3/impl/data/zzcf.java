// Stand-in for the IMA SDK internals: the SDK config (type only) under the name the code calls (not served): only the members the code calls.
package com.google.ads.interactivemedia.v3.impl.data;

public class zzcf {
}
