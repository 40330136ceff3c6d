// Stand-in for Airship's layout linear container view (Airship is not served): a plain view group; its children get the insets with the system bars zeroed.
package com.urbanairship.android.layout.view;

public class LinearLayoutView extends android.widget.LinearLayout {
    public static int g0;
    public LinearLayoutView(android.content.Context context) {
        super(context);
    }
}
