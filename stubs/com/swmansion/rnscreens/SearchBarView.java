// Stand-in for react-native-screens' SearchBarView (not served): the wrapper it keeps (k0), autoFocus, the header
// fragment holding the search view (n), and t (apply the properties: nothing to apply here).
package com.swmansion.rnscreens;

public class SearchBarView extends android.view.ViewGroup {
    public search.SearchViewWrapper k0;
    public boolean autoFocus;
    public HeaderFragment fragment;

    public SearchBarView(android.content.Context context) {
        super(context);
    }

    public static HeaderFragment n(SearchBarView view) {
        return view.fragment;
    }

    public void t() {
    }

    /** l: the search bar was tapped (react-native-screens sends a focus event to JS; no RN UI manager here). */
    /** m: the close handler (the stand-in has nothing to reset). */
    public static void m(SearchBarView view) {
    }

    public static void l(SearchBarView view) {
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    public static class HeaderFragment extends androidx.fragment.app.Fragment {
        public CustomSearchView k0;
    }
}
