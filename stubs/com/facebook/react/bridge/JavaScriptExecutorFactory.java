// Stand-in (type only) for React Native's JavaScriptExecutorFactory (react-android is not served).
package com.facebook.react.bridge;

public interface JavaScriptExecutorFactory {
}
