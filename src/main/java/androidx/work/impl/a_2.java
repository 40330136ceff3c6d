/*
 * Packs an integer selector and up to three arguments into a Callable so that one deferred call
 * runs when call() is invoked. The selector in a picks the work: starting work through a private
 * Processor lambda, removing a key from a cache registry and its storage, submitting a wrapped
 * callable to a task executor, or sending FirebaseAnalytics records built from strings or a
 * Bundle. Each branch casts the stored objects to the types it expects, so the constructor
 * arguments must match the branch the selector chooses.
 */
package androidx.work.impl;

import android.os.Bundle;

import analytics.AnalyticsModule;

import app.cache.CacheHolder;

import cachekey.CacheKey;

import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.internal.measurement.j1;
import com.google.android.gms.internal.measurement.v1_2;
import com.google.android.gms.internal.pal.h5_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import dispatch.IndexedTask;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import storage.BackPressedAction;

import tasks.TaskExecutor;

/** Runs one of several deferred calls, selected by {@link #a}. */
public final class a_2 implements Callable {

    public final int a;
    public final Object b;
    public final Object d;
    public final Object c;

    public a_2(int i, Object o, Object o1, Object o2) {
        this.a = i;
        this.b = o;
        this.c = o1;
        this.d = o2;
    }


    /**
     * Builds the analytics variants. The string goes to d and the value goes to c, which is a
     * second string for selector 3 and a Bundle for any other selector, matching how call() reads
     * them back.
     */
    public a_2(AnalyticsModule d2, String s, Object o, int i) {
        a = i;
        b = d2;
        d = s;
        c = o;
    }

    @Override
    public final Object call(){
        int i = this.a;
        Object first = this.b;
        Object o = this.d;
        Object second = this.c;
        // Any selector outside 0 to 3 falls through to the Bundle branch in default.
        switch (i) {
            case 0:
                return PrivateLambdas.call(Processor.class, "lambda$startWork$0", first, (ArrayList) second, (String) o);
            case 1:
            {
                CacheHolder cacheHolder = (CacheHolder) second;
                CacheKey key = (CacheKey) o;
                // The key is removed from the registry first and then evicted from storage, so
                // neither holds the entry afterwards; the branch returns null.
                cacheHolder.registry.remove(key);
                ((BackPressedAction)cacheHolder.storage).evict(key);
                return null;
            }
            case 2:{
                TaskExecutor taskExecutor = (TaskExecutor) first;
                Callable callable = (Callable) second;
                h5_2 palValue = (h5_2) o;
                // Returns the Future from submit, not the callable's own result, so callers must
                // wait on that Future to get the value.
                return taskExecutor.executor.submit(new IndexedTask(27, callable, palValue));
            }
            case 3:
            {
                AnalyticsModule module = (AnalyticsModule) first;
                String s = (String) o;
                String s_ = (String) second;
                // The instance is looked up from the module's context on every call. The strings
                // from d and c are passed to j1 in that order.
                h1_2 measurement = FirebaseAnalytics.getInstance(module.context).a;
                measurement.f(new j1(measurement, null, s, s_, false));
                return null;
            }
            default:
            {
                AnalyticsModule module = (AnalyticsModule) first;
                String s = (String) o;
                Bundle bundle = (Bundle) second;
                h1_2 measurement = FirebaseAnalytics.getInstance(module.context).a;
                measurement.f(new v1_2(measurement, null, s, bundle, false));
                return null;
            }
        }
    }
}
