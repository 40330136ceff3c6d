// Stand-in for React Native's BridgelessAtomicRef under the invented name com.facebook.react.runtime.b_2
// (react-android is not served): the value it holds (a), read under its lock.
package com.facebook.react.runtime;

public final class b_2 {
    public Object a;
}
