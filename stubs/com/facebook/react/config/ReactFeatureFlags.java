// Stand-in for React Native's ReactFeatureFlags (react-android is not served): the new renderer is off.
package com.facebook.react.config;

public final class ReactFeatureFlags {
    public static boolean enableFabricRenderer;
}
