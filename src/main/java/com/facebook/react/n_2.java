/*
 * Adapts a ReactInstanceManager to the ReactInstanceDevHelper interface so developer tooling can
 * act on the manager, with each method forwarding to one of the manager's fields or methods. A
 * remote-debug reload wraps the supplied executor factory in a proxy and builds a remote-debugger
 * bundle loader from two URLs read from the manager's j, then passes both to k. Root views are
 * built only while the manager holds an activity, and the element inspector is toggled only on a
 * live instance.
 */
package com.facebook.react;

import android.app.Activity;
import android.view.View;

import com.facebook.react.bridge.JSBundleLoader;
import com.facebook.react.bridge.JavaJSExecutor;
import com.facebook.react.bridge.JavaScriptExecutorFactory;
import com.facebook.react.bridge.ProxyJavaScriptExecutor;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactNoCrashSoftException;
import com.facebook.react.bridge.ReactSoftExceptionLogger;
import com.facebook.react.config.ReactFeatureFlags;
import com.facebook.react.devsupport.ReactInstanceDevHelper;
import com.google.android.gms.internal.measurement.b6_2;

/** A wrapper around {@link ReactInstanceManager} implementing {@link ReactInstanceDevHelper} */
public final class n_2 implements ReactInstanceDevHelper {
  public final ReactInstanceManager instanceManager;

  public n_2(ReactInstanceManager instanceManager) {
    this.instanceManager = instanceManager;
  }

  @Override
  public Activity getCurrentActivity() {
    // Returns the field as-is, so callers can receive null, as createRootView below checks.
    return instanceManager.r;
  }

  @Override
  public void onReloadWithJSDebugger(JavaJSExecutor.Factory jsExecutorFactory) {
    b6_2.h("ReactNative", "ReactInstanceManager.onReloadWithJSDebugger()");
    // The proxy factory lets the debugger-supplied JavaJSExecutor factory be passed where a
    // JavaScriptExecutorFactory is expected; both the debugging bundle URL and the source URL come
    // from the same j.
    instanceManager.k(
        new ProxyJavaScriptExecutor.Factory(jsExecutorFactory),
        JSBundleLoader.createRemoteDebuggerBundleLoader(
            instanceManager.j.getJSBundleURLForRemoteDebugging(),
            instanceManager.j.getSourceUrl()));
  }

  @Override
  public void onJSBundleLoadedFromServer() {
    ReactInstanceManager.a(instanceManager);
  }

  @Override
  public JavaScriptExecutorFactory getJavaScriptExecutorFactory() {
    return instanceManager.e;
  }

  @Override
  public View createRootView(String appKey) {
    Activity currentActivity = instanceManager.r;
    // Without an activity there is no Context to construct the view, so null is returned and
    // callers must handle it.
    if (currentActivity != null) {
      ReactRootView rootView = new ReactRootView(currentActivity);
      // Fabric mode is read from the global flag when the view is created, so later flag changes
      // do not affect this view.
      rootView.setIsFabric(ReactFeatureFlags.enableFabricRenderer);
      rootView.m(instanceManager, appKey, null);
      return rootView;
    } else {
      return null;
    }
  }

  @Override
  public void destroyRootView(View rootView) {
    // A null or non-ReactRootView argument fails the instanceof test and is ignored.
    if (rootView instanceof ReactRootView) {
      ((ReactRootView) rootView).n();
    }
  }

  @Override
  public void toggleElementInspector() {
    ReactContext context = instanceManager.f();
    // f may return null, and a context can exist without an active instance; either case logs a
    // non-crashing soft exception instead of emitting the event.
    if (context != null && context.hasActiveReactInstance()) {
      context.emitDeviceEvent("toggleElementInspector");
    } else {
      ReactSoftExceptionLogger.logSoftException(
          "p",
          new ReactNoCrashSoftException(
              "Cannot toggleElementInspector, CatalystInstance not available"));
    }
  }
}
