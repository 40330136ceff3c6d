/*
 * Runs one step of React host teardown as a task continuation. Field a chooses the step, and both
 * steps share the a0_2 handle, the step tracker and the destroy reason given at construction. Each
 * step logs through the handle and reads the current ReactContext from its b_2 holder under that
 * holder's lock. A null context is logged together with the reason, and the step carries on. The
 * first step completes with a wrapped ReactInstance, while the second releases memory callbacks,
 * the context and shared cache entries, then returns the incoming task.
 */
package com.facebook.react.runtime;

import android.content.Context;

import cache.SharedCache;

import com.facebook.react.MemoryPressureRouter;
import com.facebook.react.bridge.ReactContext;

import app.core.MultiTaskHandler;

import tasks.TaskHandle.TaskContinuation;
import tasks.TaskHandle;

public final class x_2 implements TaskContinuation {
    public final int a;
    public final a0_2 b;
    public final MultiTaskHandler c;
    public final String d;

    public x_2(a0_2 sourceHandle, MultiTaskHandler multiTaskHandler,
            String str, int i) {
        this.a = i;
        this.b = sourceHandle;
        this.c = multiTaskHandler;
        this.d = str;
    }

    // Kind 0 starts the teardown; any other kind destroys the React context itself.
    @Override
    public final Object execute(TaskHandle task) {
        int i = this.a;
        a0_2 sourceHandle = this.b;
        switch (i) {
            case 0:
                sourceHandle.j("newGetOrCreateDestroyTask()", "Starting React Native destruction");
                // Called with the incoming task and a step label; the ReactInstance it returns is
                // what this step's task completes with.
                ReactInstance createReactInstance = this.c.createReactInstance(task,
                        "1: Starting destroy");
                // The inspector is stopped only when the handle's k flag is set.
                if (sourceHandle.k) {
                    sourceHandle.j("newGetOrCreateDestroyTask()", "DevSupportManager cleanup");
                    sourceHandle.e.stopInspector();
                }
                b_2 contextRef = sourceHandle.n;
                Object currentContext;
                synchronized (contextRef) {
                    currentContext = contextRef.a;
                }
                ReactContext reactContext = (ReactContext) currentContext;
                if (reactContext == null) {
                    sourceHandle.m("newGetOrCreateDestroyTask()",
                            "ReactContext is null. Destroy reason: " + this.d, null);
                }
                sourceHandle.j("newGetOrCreateDestroyTask()", "Move ReactHost to onHostDestroy()");
                // This is reached even when the context is null, so r receives null in that case.
                sourceHandle.r.r(reactContext);
                return TaskHandle.forResult(createReactInstance);
            default:
                MultiTaskHandler step = this.c;
                String str = this.d;
                sourceHandle.getClass();
                // This is the same step call as in kind 0, but its result is discarded here.
                step.createReactInstance(task, "4: Destroying ReactContext");
                b_2 contextRef2 = sourceHandle.n;
                Object currentContext2;
                synchronized (contextRef2) {
                    currentContext2 = contextRef2.a;
                }
                ReactContext reactContext2 = (ReactContext) currentContext2;
                if (reactContext2 == null) {
                    sourceHandle.m("newGetOrCreateDestroyTask()",
                            "ReactContext is null. Destroy reason: " + str, null);
                }
                sourceHandle.j("newGetOrCreateDestroyTask()", "Destroying MemoryPressureRouter");
                MemoryPressureRouter memoryPressureRouter = sourceHandle.j;
                Context context = sourceHandle.a_4;
                memoryPressureRouter.getClass();
                // The router is unregistered from the application context rather than from the
                // stored context itself.
                context.getApplicationContext().unregisterComponentCallbacks(memoryPressureRouter);
                if (reactContext2 != null) {
                    sourceHandle.j("newGetOrCreateDestroyTask()", "Destroying ReactContext");
                    reactContext2.destroy();
                }
                sourceHandle.n(null);
                SharedCache sharedCache = SharedCache.getInstance();
                // The entries are cleared while holding the cache instance's monitor.
                synchronized (sharedCache) {
                    sharedCache.entries.clear();
                }
                return task;
        }
    }
}
