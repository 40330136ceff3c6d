// Stand-in for React Native's ReactInstanceManager (react-android is not served): what its dev-support helper (n_2)
// reads: the current activity (r), the dev support manager (j), the JS executor factory (e), the current context (f),
// the reload with a JS debugger (k) and the bundle-loaded step (a); the bundle loader (g), A (a JS debugger is in use). No JS runtime runs here, so those two do nothing.
package com.facebook.react;

import com.facebook.react.bridge.JSBundleLoader;
import com.facebook.react.bridge.JavaScriptExecutorFactory;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.devsupport.interfaces.DevSupportManager;

public class ReactInstanceManager {
    public android.app.Activity r;
    public DevSupportManager j;
    public JavaScriptExecutorFactory e;
    public JSBundleLoader g;
    public boolean A;
    public ReactContext currentContext;

    public ReactContext f() {
        return currentContext;
    }

    public void k(JavaScriptExecutorFactory executorFactory, JSBundleLoader bundleLoader) {
    }

    public static void a(ReactInstanceManager manager) {
    }
}
