// Stand-in for React Native's JSBundleLoader (react-android is not served): where a bundle is loaded from (no JS runtime here).
package com.facebook.react.bridge;

public class JSBundleLoader {
    public final String proxySourceUrl;
    public final String realSourceUrl;

    private JSBundleLoader(String proxySourceUrl, String realSourceUrl) {
        this.proxySourceUrl = proxySourceUrl;
        this.realSourceUrl = realSourceUrl;
    }

    public static JSBundleLoader createRemoteDebuggerBundleLoader(String proxySourceUrl, String realSourceUrl) {
        return new JSBundleLoader(proxySourceUrl, realSourceUrl);
    }
}
