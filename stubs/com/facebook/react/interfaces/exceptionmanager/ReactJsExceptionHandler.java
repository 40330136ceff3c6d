// Stand-in for React Native's ReactJsExceptionHandler (react-android is not served); only the member implemented here.
package com.facebook.react.interfaces.exceptionmanager;

import com.facebook.react.common.mapbuffer.ReadableMapBuffer;

public interface ReactJsExceptionHandler {
    void reportJsException(ReadableMapBuffer errorMap);
}
