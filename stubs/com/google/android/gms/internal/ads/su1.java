// Stand-in for a Play services ads interface under the invented name the code calls (not served): the code only implements it; no member is called or overridden.
package com.google.android.gms.internal.ads;

public interface su1 {
}
