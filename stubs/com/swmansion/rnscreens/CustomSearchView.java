// Stand-in for react-native-screens' CustomSearchView (com.swmansion.rnscreens, not served): the header's search view,
// here a plain AppCompat SearchView (BackPressedHandler kind 1 collapses it).
package com.swmansion.rnscreens;

public class CustomSearchView extends androidx.appcompat.widget.SearchView {
    public CustomSearchView(android.content.Context context) {
        super(context);
    }
}
