// Stand-in for the Airship layout media view (Airship is not served): b() hands the image url to the crop
// view (no image loader here) and marks the size as known.
package com.urbanairship.android.layout.view;

import android.content.Context;
import android.widget.FrameLayout;
import com.urbanairship.android.layout.widget.CropImageView;
import kotlin.jvm.internal.u_2;

public class MediaView extends FrameLayout {
    /** The image load to retry (set when a load fails). */
    public Runnable c0;

    public MediaView(Context context) {
        super(context);
    }

    public static void b(MediaView view, CropImageView cropView, String url, u_2 sizeKnown) {
        cropView.url = url;
        sizeKnown.x = true;
    }
}
