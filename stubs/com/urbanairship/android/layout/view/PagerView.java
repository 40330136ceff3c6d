// Stand-in for the Airship layout pager view (Airship is not served): the gesture listener it keeps.
package com.urbanairship.android.layout.view;

public class PagerView extends android.widget.FrameLayout {
    public Object gestureListener;

    public PagerView(android.content.Context context) {
        super(context);
    }
}
