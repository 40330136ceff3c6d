// Stand-in for React Native's ReactNoCrashSoftException (react-android is not served): a soft exception that never crashes.
package com.facebook.react.bridge;

public class ReactNoCrashSoftException extends RuntimeException {
    public ReactNoCrashSoftException(String message) {
        super(message);
    }
}
