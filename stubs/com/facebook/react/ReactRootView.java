// Stand-in for React Native's ReactRootView (react-android is not served): only what the code reads (a static the player
// touches to learn whether React Native is on the class path).
package com.facebook.react;

public class ReactRootView {
    public static int u0;
}
