// Stand-in for the Auth0 SDK's default thread switcher under the invented name d (the Auth0 SDK is not served): runs
// background work on the SDK's thread switcher.
package com.auth0.android.request.internal;

public final class d {
    private final ThreadSwitcher background = new ThreadSwitcher();

    public void backgroundThread(Runnable runnable) {
        background.a(runnable);
    }
}
