// Stand-in for Play services measurement internals: the install referrer service interface under the name the code calls (not served): only the members the code calls.
package com.google.android.gms.internal.measurement;

public interface k0_2 {
}
