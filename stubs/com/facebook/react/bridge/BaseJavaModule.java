// Stand-in for React Native's BaseJavaModule (react-android is not served).
package com.facebook.react.bridge;

public abstract class BaseJavaModule implements NativeModule {
}
