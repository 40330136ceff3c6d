// Stand-in for Airship's layout modal view (Airship is not served): a plain view group; its container gets the insets.
package com.urbanairship.android.layout.view;

public class ModalView extends android.widget.FrameLayout {
    public static int d0;
    public ModalView(android.content.Context context) {
        super(context);
    }
}
