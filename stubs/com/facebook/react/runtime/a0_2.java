// Stand-in for React Native's bridgeless source handle under the name the code calls (a0_2, an invented name;
// react-android is not served), here the React host: its context (a_4), dev support (e, k), memory pressure router (j),
// context holder (n), lifecycle (r); j and m log, n(activity) sets the current activity.
package com.facebook.react.runtime;

public class a0_2 {
    /** The hosts' shared counter. */
    public static final java.util.concurrent.atomic.AtomicInteger x = new java.util.concurrent.atomic.AtomicInteger();
    public android.content.Context a_4;
    public com.facebook.react.devsupport.interfaces.DevSupportManager e;
    public boolean k;
    public com.facebook.react.MemoryPressureRouter j;
    public final b_2 n = new b_2();
    public final ReactLifecycleStateManager r = new ReactLifecycleStateManager();
    public android.app.Activity currentActivity;

    public void j(String method, String message) {
        android.util.Log.d("ReactHost", method + ": " + message);
    }

    public void m(String method, String message, Throwable error) {
        android.util.Log.w("ReactHost", method + ": " + message, error);
    }

    public void n(android.app.Activity activity) {
        currentActivity = activity;
    }

    /** Creates the instance for a source (the names and the config are not used here). */
    public static ReactInstance a(a0_2 source, String first, String second, String third, reactcore.InstanceConfig config, String label) {
        return new ReactInstance();
    }
}
