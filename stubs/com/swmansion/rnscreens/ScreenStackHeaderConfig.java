// Stand-in for react-native-screens' ScreenStackHeaderConfig (not served): the header; a is its back button's click
// (the screen stack pops the screen: there is no RN screen stack here, so nothing follows).
package com.swmansion.rnscreens;

public class ScreenStackHeaderConfig extends android.view.ViewGroup {
    public ScreenStackHeaderConfig(android.content.Context context) {
        super(context);
    }

    public static void a(ScreenStackHeaderConfig config) {
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
