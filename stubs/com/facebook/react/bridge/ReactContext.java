// Stand-in for React Native's ReactContext (react-android is not served). JavaScript modules are proxies
// that hand each call to the handler the host sets, where the real one calls into the JS runtime.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public class ReactContext extends ContextWrapper {
    private InvocationHandler jsModuleHandler = (proxy, method, args) -> null;
    private Activity currentActivity;

    public ReactContext(Context base) {
        super(base);
    }

    public void setJSModuleHandler(InvocationHandler handler) {
        jsModuleHandler = handler;
    }

    @SuppressWarnings("unchecked")
    public <T> T getJSModule(Class<T> moduleInterface) {
        return (T) Proxy.newProxyInstance(moduleInterface.getClassLoader(), new Class<?>[] {moduleInterface}, jsModuleHandler);
    }

    public CatalystInstance getCatalystInstance() {
        return getJSModule(CatalystInstance.class);
    }

    private final java.util.List<ActivityEventListener> activityEventListeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    /**
     * Nothing in this stub ever calls the stored listeners back.
     */
    public void addActivityEventListener(ActivityEventListener listener) {
        activityEventListeners.add(listener);
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    /**
     * This is always true here, where React Native checks for a live instance.
     */
    public boolean hasActiveReactInstance() {
        return true;
    }

    public com.facebook.react.common.LifecycleState lifecycleState = com.facebook.react.common.LifecycleState.BEFORE_CREATE;

    public com.facebook.react.common.LifecycleState getLifecycleState() {
        return lifecycleState;
    }

    public void emitDeviceEvent(String eventName) {
        getJSModule(com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(eventName, null);
    }
}
