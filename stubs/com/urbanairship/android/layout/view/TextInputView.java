// Stand-in for Airship's layout text input view (Airship not served): the touch channel (x) its touch listener feeds.
package com.urbanairship.android.layout.view;

import android.content.Context;
import android.widget.FrameLayout;

public class TextInputView extends FrameLayout {
    public static final int y = 0;
    public hp.s_2 x;

    public TextInputView(Context context) {
        super(context);
    }
}
