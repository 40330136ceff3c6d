// Stand-in (type only) for React Native's event dispatcher under the invented name the code calls (react-android is not served).
package com.facebook.react.uimanager.events;

public interface f_2 {
}
