// Stand-in for React Native's CatalystInstance (react-android is not served): callFunction calls a function of a
// JavaScript module; here it goes, like any JS module call, to the handler the host sets on the context.
package com.facebook.react.bridge;

public interface CatalystInstance {
    void callFunction(String module, String method, NativeArray arguments);
}
