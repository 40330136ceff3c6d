// Stand-in for React Native's lifecycle state manager (react-android is not served): r moves the host to
// "destroyed" for the given context (here the state is kept only).
package com.facebook.react.runtime;

import com.facebook.react.bridge.ReactContext;

public final class ReactLifecycleStateManager {
    public String state = "BEFORE_CREATE";

    public void r(ReactContext context) {
        state = "BEFORE_CREATE";
    }
}
