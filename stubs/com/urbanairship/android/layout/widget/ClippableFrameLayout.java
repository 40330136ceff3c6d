// Stand-in for Airship's clippable frame layout (Airship is not served): a plain view group; the modal's container.
package com.urbanairship.android.layout.widget;

public class ClippableFrameLayout extends android.widget.FrameLayout {

    public ClippableFrameLayout(android.content.Context context) {
        super(context);
    }
}
