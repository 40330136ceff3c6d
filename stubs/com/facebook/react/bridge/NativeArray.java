// Stand-in for React Native's NativeArray (react-android is not served): the base of the arrays that cross the bridge.
package com.facebook.react.bridge;

public abstract class NativeArray {
}
