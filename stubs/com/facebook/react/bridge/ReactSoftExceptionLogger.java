// Stand-in for React Native's ReactSoftExceptionLogger (logs) under the name the code calls (not served): only the members the code calls.
package com.facebook.react.bridge;

import android.util.Log;

public final class ReactSoftExceptionLogger {
    public static void logSoftException(String category, Throwable cause) {
        Log.w(category, cause);
    }
}
