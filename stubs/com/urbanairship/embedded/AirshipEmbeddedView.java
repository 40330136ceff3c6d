// Stand-in for the Airship SDK's embedded content view (Airship is not served): a plain frame holding its embedded id.
package com.urbanairship.embedded;

import android.content.Context;
import android.widget.FrameLayout;

public class AirshipEmbeddedView extends FrameLayout {
    public final String embeddedId;

    public AirshipEmbeddedView(Context context, String embeddedId) {
        super(context);
        this.embeddedId = embeddedId;
    }

    /** The view's embedded id (the fork's short name used in log lines). */
    public static String a(AirshipEmbeddedView view) {
        return view.embeddedId;
    }
}
