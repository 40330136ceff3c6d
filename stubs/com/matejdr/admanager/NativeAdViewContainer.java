// Stand-in for the React Native ad manager's native ad container (not served): test device ids (i0), the correlator (u0) and its
// source (j0), whether targeting applies (o0), targeting (p0), exclusions (q0), tags (r0), content URL (s0), publisher id (t0), loader (y).
package com.matejdr.admanager;

public class NativeAdViewContainer {
    public String[] i0, q0, r0;
    public String u0, s0, t0;
    public Object j0;
    public boolean o0;
    public targeting.TargetingEntry[] p0;
    public ads.AdLoaderBase y;
}
