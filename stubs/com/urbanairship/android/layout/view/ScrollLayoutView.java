// Stand-in for Airship's layout scroll view (Airship is not served): a plain view group; its content view gets the insets.
package com.urbanairship.android.layout.view;

public class ScrollLayoutView extends android.widget.ScrollView {
    public static int x;
    public ScrollLayoutView(android.content.Context context) {
        super(context);
    }
}
