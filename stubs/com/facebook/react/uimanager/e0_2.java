// Stand-in for React Native's ReactShadowNode under the invented name the code calls (react-android is not served).
package com.facebook.react.uimanager;

public interface e0_2 {
}
