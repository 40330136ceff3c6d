// Stand-in for React Native's ReactMarkerConstants (react-android is not served): the markers the code logs.
package com.facebook.react.bridge;

public enum ReactMarkerConstants {
    REACT_BRIDGELESS_LOADING_END,
    CHANGE_THREAD_PRIORITY
}
