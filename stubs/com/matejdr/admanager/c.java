// Stand-in for the React Native ad manager's ad view under the invented name the code calls (not served): its ad view (x),
// whether it fills its parent (m), and the measured size (u0, v0) and position (t0, s0).
package com.matejdr.admanager;

public class c extends android.widget.FrameLayout {
    public static int w0;
    public android.view.View x;
    public int u0, v0, t0, s0;
    public boolean fill;

    public c(android.content.Context context) {
        super(context);
    }

    public boolean m() {
        return fill;
    }
}
