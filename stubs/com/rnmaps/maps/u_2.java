// Stand-in for React Native Maps' marker animator under the invented name the code calls (not served): the animated
// markers (b), those done (e), its handler (a), its runnable (d) and whether it runs (c).
package com.rnmaps.maps;

public class u_2 {
    public final java.util.List<MapMarker> b = new java.util.ArrayList<>();
    public final java.util.List<MapMarker> e = new java.util.ArrayList<>();
    public final android.os.Handler a = new android.os.Handler(android.os.Looper.getMainLooper());
    public Runnable d;
    public boolean c;
}
