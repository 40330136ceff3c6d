// Stand-in for React Native's ReadableMapKeySetIterator (react-android is not served).
package com.facebook.react.bridge;

public interface ReadableMapKeySetIterator {
    boolean hasNextKey();

    String nextKey();
}
