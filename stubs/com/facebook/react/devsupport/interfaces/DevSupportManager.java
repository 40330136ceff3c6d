// Stand-in for React Native's DevSupportManager (react-android is not served): the bundle URLs the JS debugger reload reads.
package com.facebook.react.devsupport.interfaces;

public interface DevSupportManager {
    String getJSBundleURLForRemoteDebugging();

    String getSourceUrl();
}
