// Stand-in for the Airship layout view LabelView (Airship is not served).
package com.urbanairship.android.layout.view;

public class LabelView extends android.widget.TextView {
    public LabelView(android.content.Context context) {
        super(context);
    }
}
