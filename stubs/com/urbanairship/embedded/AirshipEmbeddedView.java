// Stand-in for the Airship SDK's embedded content view (Airship is not served): a relative layout holding its embedded id,
// its manager (x), its own width and height settings (y, c0: null = none) and its placeholder layout id (h0).
package com.urbanairship.embedded;

import android.content.Context;
import android.widget.RelativeLayout;
import app.embedded.manager.EmbeddedViewManager;

public class AirshipEmbeddedView extends RelativeLayout {
    public final String embeddedId;
    public final EmbeddedViewManager x = new EmbeddedViewManager();
    public Integer y;
    public Integer c0;
    public Integer h0;

    public AirshipEmbeddedView(Context context, String embeddedId) {
        super(context);
        this.embeddedId = embeddedId;
    }

    /** The view's embedded id (the fork's short name used in log lines). */
    public static String a(AirshipEmbeddedView view) {
        return view.embeddedId;
    }
}
