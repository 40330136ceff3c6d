// Stand-in for the IMA SDK internals: a listenable future under the name the code calls (not served): only the members the code calls.
package com.google.ads.interactivemedia.v3.internal;

public interface zzta {
}
