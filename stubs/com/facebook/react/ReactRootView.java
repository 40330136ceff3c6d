// Stand-in for React Native's ReactRootView (react-android is not served): the view a React app is started in (m: the
// instance manager and app key it runs; n: unmounted) and whether it uses the new renderer; u0 is a static the player
// touches to learn whether React Native is on the class path. No JS runtime renders into it here.
package com.facebook.react;

public class ReactRootView extends android.widget.FrameLayout {
    public static int u0;
    public boolean fabric;
    public ReactInstanceManager instanceManager;
    public String appKey;

    public ReactRootView(android.content.Context context) {
        super(context);
    }

    public void setIsFabric(boolean fabric) {
        this.fabric = fabric;
    }

    public void m(ReactInstanceManager manager, String appKey, android.os.Bundle initialProperties) {
        this.instanceManager = manager;
        this.appKey = appKey;
    }

    public void n() {
        instanceManager = null;
    }
}
