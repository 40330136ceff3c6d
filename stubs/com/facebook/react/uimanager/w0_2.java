// Stand-in for a React Native event-name resolver interface under the invented name the code calls (react-android is not served): l resolves a custom direct event name.
package com.facebook.react.uimanager;

public interface w0_2 {
    String l(String eventName);
}
