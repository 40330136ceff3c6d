// Stand-in for React Native's DevSupportManager (react-android is not served): the bundle URLs the JS debugger reload reads;
// the reload, the cached-bundle check, the dev-support switch, the inspector stop.
package com.facebook.react.devsupport.interfaces;

public interface DevSupportManager {
    String getJSBundleURLForRemoteDebugging();

    String getSourceUrl();

    void handleReloadJS();

    boolean hasUpToDateJSBundleInCache();

    void setDevSupportEnabled(boolean enabled);

    void stopInspector();
}
