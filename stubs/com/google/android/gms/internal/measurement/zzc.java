// Stand-in for Play services measurement internals: the EES error under the name the code calls (not served): only the members the code calls.
package com.google.android.gms.internal.measurement;

public class zzc extends Exception {
}
