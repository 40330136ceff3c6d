/*
 * Exposes ad-tracking queries to JavaScript as the native module IDFAManager. The permission calls
 * resolve at once with fixed values. getAdTrackingInfo, getStatus and getId each wrap the caller's
 * promise in an AdInfoResolver, differing only in the integer passed, and hand it with the
 * application context to com.bumptech.glide.c.J. These methods never resolve or reject the promise
 * themselves.
 */
package com.teldavex.reactnative.idfamanager;

import android.content.Context;

import app.ads.AdInfoResolver;
import app.ads.AdInfoResolverCompanion;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public final class IdfaManagerModule extends ReactContextBaseJavaModule {
    private final ReactApplicationContext reactContext;

    public IdfaManagerModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
    }

    @Override
    public String getName() {
        return "IDFAManager";
    }

    @ReactMethod
    public final void canAsk(Promise promise) {
        // Resolves false unconditionally, without any check.
        promise.resolve(false);
    }

    @ReactMethod
    public final void requestPermission(Promise promise) {
        // Resolves null immediately; no permission request is made.
        promise.resolve(null);
    }

    @ReactMethod
    public final void getAdTrackingInfo(Promise promise) {
        AdInfoResolver adInfoResolver = new AdInfoResolver(promise, 0);
        // The application context is passed on, not the current activity, so the call does not
        // depend on an activity being present.
        Context applicationContext = reactContext.getApplicationContext();
        com.bumptech.glide.c.J(applicationContext, adInfoResolver);
    }

    @ReactMethod
    public final void getStatus(Promise promise) {
        AdInfoResolver adInfoResolver = new AdInfoResolver(promise, 2);
        Context applicationContext = reactContext.getApplicationContext();
        com.bumptech.glide.c.J(applicationContext, adInfoResolver);
    }

    @ReactMethod
    public final void getId(Promise promise) {
        AdInfoResolver adInfoResolver = new AdInfoResolver(promise, 1);
        Context applicationContext = reactContext.getApplicationContext();
        com.bumptech.glide.c.J(applicationContext, adInfoResolver);
    }

    public static final AdInfoResolverCompanion Companion = new AdInfoResolverCompanion();
    /**
     * TAG holds the same text that getName returns as the module name.
     */
    public static final String TAG = "IDFAManager";
}
