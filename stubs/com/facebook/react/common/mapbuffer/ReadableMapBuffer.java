// Stand-in (type only) for React Native's ReadableMapBuffer (react-android is not served); no member of it is called.
package com.facebook.react.common.mapbuffer;

public class ReadableMapBuffer {
}
