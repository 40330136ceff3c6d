// Stand-in for the Airship layout view ScoreView (Airship is not served).
package com.urbanairship.android.layout.view;

public class ScoreView extends android.widget.LinearLayout {
    public ScoreView(android.content.Context context) {
        super(context);
    }
}
