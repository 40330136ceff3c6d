// Stand-in for Airship's layout pager's recycler view (Airship is not served): a plain view group; its pages get the insets.
package com.urbanairship.android.layout.widget;

public class PagerRecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public static int f0;
    public PagerRecyclerView(android.content.Context context) {
        super(context);
    }
}
