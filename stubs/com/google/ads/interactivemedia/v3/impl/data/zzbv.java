// Stand-in for the IMA SDK internals under the name the code calls (not served): a stream request's settings (type only).
package com.google.ads.interactivemedia.v3.impl.data;

public class zzbv {
}
