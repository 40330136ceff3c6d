// Stand-in for the Auth0 SDK's thread switcher (the Auth0 SDK is not served): a runs work on a background thread.
package com.auth0.android.request.internal;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadSwitcher {
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "auth0-request");
        thread.setDaemon(true);
        return thread;
    });

    public void a(Runnable runnable) {
        BACKGROUND.execute(runnable);
    }
}
