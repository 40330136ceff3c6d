// Stand-in for the Airship layout view LabelButtonView (Airship is not served).
package com.urbanairship.android.layout.view;

public class LabelButtonView extends android.widget.Button {
    public LabelButtonView(android.content.Context context) {
        super(context);
    }
}
