// Stand-in for the IMA SDK internals: the UI element type under the name the code calls (not served): only the members the code calls.
package com.google.ads.interactivemedia.v3.impl.data;

public interface zzcw {
}
