// Stand-in for React Native's UIManager interface (react-android is not served): only the member the code calls.
package com.facebook.react.bridge;

public interface UIManager {
    String resolveCustomDirectEventName(String eventName);
}
