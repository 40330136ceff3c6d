// Stand-in for the Airship layout image view (Airship is not served).
package com.urbanairship.android.layout.widget;

import android.content.Context;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    public String url;

    public CropImageView(Context context) {
        super(context);
    }
}
