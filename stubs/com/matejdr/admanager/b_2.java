// Stand-in for the React Native ad manager's banner view under the invented name the code calls (not served): its ad view
// (x) and the measured size (p0, q0) and position (o0, n0).
package com.matejdr.admanager;

public class b_2 {
    public android.view.View x;
    public int p0, q0, o0, n0;
}
