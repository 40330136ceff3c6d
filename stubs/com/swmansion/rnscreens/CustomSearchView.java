// Stand-in for react-native-screens' CustomSearchView (com.swmansion.rnscreens, not served): the header's search view,
// here a plain AppCompat SearchView (BackPressedHandler kind 1 collapses it).
package com.swmansion.rnscreens;

public class CustomSearchView extends androidx.appcompat.widget.SearchView {
    /** The search icon's click listener set by the header (y), and the back-press overrider (c0). */
    public android.view.View.OnClickListener y;
    public androidx.appcompat.widget.SearchView.OnCloseListener x;
    public final BackPressOverrider c0 = new BackPressOverrider();

    public CustomSearchView(android.content.Context context) {
        super(context);
    }

    /** a: takes over the back press while the search is open; no fragment back dispatcher here, so it does nothing. */
    public static final class BackPressOverrider {
        public boolean b;
        public Object e;

        public void a() {
        }
    }
}
