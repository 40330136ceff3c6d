// Stand-in for React Native's JavaJSExecutor (react-android is not served): only its factory type is named.
package com.facebook.react.bridge;

public interface JavaJSExecutor {
    interface Factory {
    }
}
