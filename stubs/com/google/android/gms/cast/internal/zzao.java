// Stand-in for the Cast SDK's "no session" failure under the name the code calls (not served).
package com.google.android.gms.cast.internal;

public class zzao extends Exception {
}
