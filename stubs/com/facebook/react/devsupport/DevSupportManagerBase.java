// Stand-in for React Native's DevSupportManagerBase (react-android is not served): d is the step after a bundle was
// downloaded to a file: the callback gets a loader for it (no JS runtime loads it here).
package com.facebook.react.devsupport;

import com.facebook.react.bridge.JSBundleLoader;
import java.io.File;

public class DevSupportManagerBase {
    public interface CallbackWithBundleLoader {
        void onSuccess(JSBundleLoader loader);
    }

    public static void d(DevSupportManagerBase manager, String bundleUrl, File bundleFile, CallbackWithBundleLoader callback) {
        callback.onSuccess(JSBundleLoader.createRemoteDebuggerBundleLoader(bundleUrl, bundleFile.getPath()));
    }
}
