// Stand-in for the Airship layout image button (Airship is not served).
package com.urbanairship.android.layout.view;

import android.content.Context;
import android.widget.ImageButton;

public class ImageButtonView extends ImageButton {
    public ImageButtonView(Context context) {
        super(context);
    }
}
