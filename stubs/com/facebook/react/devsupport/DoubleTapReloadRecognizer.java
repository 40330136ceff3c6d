// Stand-in (type only) for React Native's DoubleTapReloadRecognizer (React Native is not served).
package com.facebook.react.devsupport;

public class DoubleTapReloadRecognizer {
}
