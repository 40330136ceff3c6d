// Stand-in for Airship's in-app banner view (Airship is not served): a plain view group; each child gets its own copy of the insets.
package com.urbanairship.iam.view;

public class BannerView extends android.widget.FrameLayout {

    public BannerView(android.content.Context context) {
        super(context);
    }
}
