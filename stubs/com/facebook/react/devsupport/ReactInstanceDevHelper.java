// Stand-in for React Native's ReactInstanceDevHelper (react-android is not served): what the dev menu asks of the instance manager.
package com.facebook.react.devsupport;

public interface ReactInstanceDevHelper {
    android.app.Activity getCurrentActivity();

    void onReloadWithJSDebugger(com.facebook.react.bridge.JavaJSExecutor.Factory jsExecutorFactory);

    void onJSBundleLoadedFromServer();

    com.facebook.react.bridge.JavaScriptExecutorFactory getJavaScriptExecutorFactory();

    android.view.View createRootView(String appKey);

    void destroyRootView(android.view.View rootView);

    void toggleElementInspector();
}
