// Stand-in for React Native's ReactStylesDiffMap under the invented name the code calls (react-android is not served): the
// props (a); c = hasKey.
package com.facebook.react.uimanager;

public class g0_2 {
    public final com.facebook.react.bridge.ReadableMap a;

    public g0_2(com.facebook.react.bridge.ReadableMap props) {
        this.a = props;
    }

    public boolean c(String key) {
        return a.hasKey(key);
    }
}
