// Stand-in for React Native's LifecycleState under the name the code calls (not served): only the members the code calls.
package com.facebook.react.common;

public enum LifecycleState {
    BEFORE_CREATE,
    BEFORE_RESUME,
    RESUMED
}
