// Stand-in for the Airship layout pager view (Airship is not served): the gesture listener it keeps, its recycler view (e0).
package com.urbanairship.android.layout.view;

public class PagerView extends android.widget.FrameLayout {
    public static int f0;
    public layout.p_2 y_3;
    public Object gestureListener;
    public android.view.View e0;

    public PagerView(android.content.Context context) {
        super(context);
    }
}
