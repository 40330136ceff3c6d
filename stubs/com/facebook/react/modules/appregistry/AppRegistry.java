// Stand-in for React Native's AppRegistry JS module under the name the code calls (not served): only the members the code calls.
package com.facebook.react.modules.appregistry;

import com.facebook.react.bridge.WritableMap;

public interface AppRegistry {
    void startHeadlessTask(int taskId, String taskKey, WritableMap data);
}
