/*
 * Packs many unrelated roles into one class: four untyped slots (first, second, third, holder)
 * take a different meaning depending on which constructor ran and the kind code it stored. The
 * roles shown include reporting connection status through ConnectivityManager with per-observer
 * network callbacks; a serial queue that starts one queued task at a time on a single-thread
 * executor; a chain of variable scopes linked through holder, where lookups walk toward the root;
 * a Bundle saved to SharedPreferences as JSON; a reuse set over a counting cache; and a JSON
 * request-params writer. Each method casts the slots to the types its matching constructor stored,
 * so it must only be called on an instance built by that constructor.
 */
package app.netstate;

import ag.Preconditions2;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;

import app.airship.AirshipServiceProvider;
import app.config.ConfigHelper;
import app.config.FilterRequest;
import app.config.t0_2;
import app.config.u_2;
import telrorio.ConnectionInfo;
import app.bridge.TaggedHolder;
import ql.Store;
import media.gif.FrameCacheKey;
import app.events2.TaskProvider;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.views.modal.ReactModalHostManager;
import com.facebook.react.views.modal.ReactModalHostView;
import com.google.android.gms.internal.measurement.b6_2;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.gms.internal.measurement.la_2;
import com.google.android.gms.internal.measurement.o1_2;
import com.google.android.gms.internal.measurement.p4_2;
import com.google.android.gms.internal.measurement.t9_2;
import com.google.android.gms.internal.pal.sd_2;

import io.sentry.IConnectionStatusProvider;
import io.sentry.ILogger;
import io.sentry.SentryLevel;
import io.sentry.y2_2;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class NetworkStatusProvider implements t7.z_2, fa.g_2, zb.f_2, IConnectionStatusProvider {

    /**
     * Lazily created by getInstance with kind 0, so its only initialised slot is an empty
     * ArrayDeque in second.
     */
    public static NetworkStatusProvider instance;
    public static NetworkStatusProvider fallbackInstance;
    /**
     * Role code set by the constructors; startNextTask and toString switch on it, and 17 and 20
     * get special handling.
     */
    public int kind;
    /**
     * What each slot holds depends on the constructor, for example a Context, an ILogger, a parent
     * scope or an ArrayDeque, so every read casts it.
     */
    public Object first, second, third, holder;

    /**
     * Kind 5 stores three enum constants; holder and third receive the same ua.f_2 value.
     */
    public NetworkStatusProvider() {
        this.kind = 5;
        ua.d classType = ua.d.DEFINED_BY_JAVASCRIPT;
        this.first = classType;
        ua.e_2 type = ua.e_2.DEFINED_BY_JAVASCRIPT;
        this.second = type;
        ua.f_2 impression = ua.f_2.JAVASCRIPT;
        this.holder = impression;
        this.third = impression;
    }

    /**
     * Uses the "connectivity" system service name; a null result is logged at INFO and returned,
     * and every caller treats null as "cannot check".
     */
    public static ConnectivityManager getConnectivityManager(Context context, ILogger logger) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        if (connectivityManager == null) {
            logger.log(SentryLevel.INFO, "ConnectivityManager is null and cannot check network status");
        }
        return connectivityManager;
    }

    /**
     * Synchronized so that concurrent first calls build only one instance.
     */
    public static synchronized NetworkStatusProvider getInstance() {
        if (instance == null) {
            instance = new NetworkStatusProvider(0);
        }
        return instance;
    }

    /**
     * Returns true only when a manager exists, d0_2.B accepts the permission and registration does
     * not throw; any Throwable from registration is logged as WARNING and becomes false. A null
     * buildInfoProvider throws NullPointerException before anything else runs.
     */
    public static boolean registerDefaultCallback(Context context, ILogger logger, io.sentry.android.core.x_2 buildInfoProvider, ConnectivityManager.NetworkCallback networkCallback) {
        Objects.requireNonNull(buildInfoProvider);
        ConnectivityManager connectivityManager = getConnectivityManager(context, logger);
        if (connectivityManager == null) {
            return false;
        }
        if (!com.facebook.react.uimanager.d0_2.B(context, "android.permission.ACCESS_NETWORK_STATE")) {
            logger.log(SentryLevel.INFO, "No permission (ACCESS_NETWORK_STATE) to check network status.");
            return false;
        }
        try {
            connectivityManager.registerDefaultNetworkCallback(networkCallback);
            return true;
        } catch (Throwable th) {
            logger.log(SentryLevel.WARNING, "registerDefaultNetworkCallback failed", th);
            return false;
        }
    }

    /**
     * Climbs to the nearest ancestor that already defines name, so assigning to an outer variable
     * updates it there. Example: root defines x and child.setVariable("x", v) writes into root; a
     * name defined nowhere stays in this scope. Names listed in that scope's second map are left
     * unchanged, and a null value deletes the entry.
     */
    public final void setVariable(String name, com.google.android.gms.internal.measurement.o_2 value) {
        NetworkStatusProvider holder = this;
        NetworkStatusProvider holder2;
        while (!((Map) holder.first).containsKey(name) && (holder2 = (NetworkStatusProvider) holder.holder) != null && holder2.hasVariable(name)) {
            holder = (NetworkStatusProvider) holder.holder;
        }
        if (!((Map) holder.second).containsKey(name)) {
            if (value == null) {
                ((Map) holder.first).remove(name);
            } else {
                ((Map) holder.first).put(name, value);
            }
        }
    }

    /**
     * Reads the slots stored by the kind-24 constructor: holder is the Context, third the logger,
     * first the build-info object. Returns null when there is no manager, no permission, no active
     * network, no capabilities, none of the three transports, or any Throwable.
     */
    @Override
    public final String getConnectionType() {
        Context context = (Context) this.holder;
        ILogger iLogger = (ILogger) this.third;
        io.sentry.android.core.x_2 buildInfoProvider = (io.sentry.android.core.x_2) this.first;
        ConnectivityManager connectivityManager = getConnectivityManager(context, iLogger);
        String networkType = null;
        if (connectivityManager == null) {
            return null;
        }
        if (!com.facebook.react.uimanager.d0_2.B(context, "android.permission.ACCESS_NETWORK_STATE")) {
            iLogger.log(SentryLevel.INFO, "No permission (ACCESS_NETWORK_STATE) to check network status.");
        } else {
            try {
                // Throws NullPointerException if first is null; because this is inside the try,
                // the exception is logged as ERROR and null is returned.
                buildInfoProvider.getClass();
                Network network = connectivityManager.getActiveNetwork();
                if (network == null) {
                    iLogger.log(SentryLevel.INFO, "Network is null and cannot check network status");
                } else {
                    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                    if (networkCapabilities == null) {
                        iLogger.log(SentryLevel.INFO, "NetworkCapabilities is null and cannot check network type");
                    } else {
                        // 3, 1 and 0 are NetworkCapabilities.TRANSPORT_ETHERNET, TRANSPORT_WIFI
                        // and TRANSPORT_CELLULAR; the if-chain gives precedence in that order, so
                        // a network with both wifi and cellular reports "wifi".
                        boolean isEthernetConnection = networkCapabilities.hasTransport(3);
                        boolean isWifiConnection = networkCapabilities.hasTransport(1);
                        boolean isCellularConnection = networkCapabilities.hasTransport(0);
                        if (isEthernetConnection) {
                            networkType = "ethernet";
                        } else if (isWifiConnection) {
                            networkType = "wifi";
                        } else if (isCellularConnection) {
                            networkType = "cellular";
                        }
                    }
                }
            } catch (Throwable th) {
                iLogger.log(SentryLevel.ERROR, "Failed to retrieve network info", th);
            }
        }
        return networkType;
    }

    /**
     * Maps each outcome to a status: UNKNOWN when there is no manager or an exception is thrown,
     * NO_PERMISSION when d0_2.B rejects the permission, and DISCONNECTED both for no active
     * NetworkInfo and for one that is not connected.
     */
    @Override
    public final ConnectionStatus getConnectionStatus() {
        ConnectivityManager connectivityManager = getConnectivityManager((Context) this.holder, (ILogger) this.third);
        if (connectivityManager == null) {
            return ConnectionStatus.UNKNOWN;
        }
        Context context = (Context) this.holder;
        ILogger iLogger = (ILogger) this.third;
        if (!com.facebook.react.uimanager.d0_2.B(context, "android.permission.ACCESS_NETWORK_STATE")) {
            iLogger.log(SentryLevel.INFO, "No permission (ACCESS_NETWORK_STATE) to check network status.");
            return ConnectionStatus.NO_PERMISSION;
        }
        try {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo == null) {
                iLogger.log(SentryLevel.INFO, "NetworkInfo is null, there's no active network.");
                return ConnectionStatus.DISCONNECTED;
            }
            return activeNetworkInfo.isConnected() ? ConnectionStatus.CONNECTED : ConnectionStatus.DISCONNECTED;
        } catch (Throwable th) {
            iLogger.log(SentryLevel.WARNING, "Could not retrieve Connection Status", th);
            return ConnectionStatus.UNKNOWN;
        }
    }

    /**
     * The callback is stored in second under the observer before registration, so
     * removeConnectionStatusObserver can find it; the entry stays even when registration returns
     * false. A null first throws NullPointerException before the map is touched.
     */
    @Override
    public final boolean addConnectionStatusObserver(IConnectionStatusObserver observer) {
        io.sentry.android.core.x_2 buildInfoProvider = (io.sentry.android.core.x_2) this.first;
        buildInfoProvider.getClass();
        io.sentry.android.core.internal.util.a_2 networkCallback = new io.sentry.android.core.internal.util.a_2(this, observer);
        ((Map) this.second).put(observer, networkCallback);
        return registerDefaultCallback((Context) this.holder, (ILogger) this.third, (io.sentry.android.core.x_2) this.first, networkCallback);
    }

    /**
     * Does nothing for an observer not in the map. The entry is removed before unregistering, so
     * if unregistering fails or there is no manager, the observer is still forgotten.
     */
    @Override
    public final void removeConnectionStatusObserver(IConnectionStatusObserver observer) {
        ConnectivityManager.NetworkCallback networkCallback = (ConnectivityManager.NetworkCallback) ((Map) this.second).remove(observer);
        if (networkCallback != null) {
            Context context = (Context) this.holder;
            ILogger iLogger = (ILogger) this.third;
            io.sentry.android.core.x_2 buildInfoProvider = (io.sentry.android.core.x_2) this.first;
            buildInfoProvider.getClass();
            ConnectivityManager connectivityManager = getConnectivityManager(context, iLogger);
            if (connectivityManager == null) {
                return;
            }
            try {
                connectivityManager.unregisterNetworkCallback(networkCallback);
            } catch (Throwable th) {
                iLogger.log(SentryLevel.WARNING, "unregisterNetworkCallback failed", th);
            }
        }
    }

    /**
     * Kind 17 queues hold aj.b_2 tasks and every other kind holds ij.b_2. The polled head becomes
     * the current task in second; an empty queue leaves second null, which lets the next enqueue
     * start work right away.
     */
    public final void startNextTask() {
        switch (this.kind) {
            case 17:
                aj.b_2 nextTask = (aj.b_2) ((ArrayDeque) this.first).poll();
                this.second = nextTask;
                if (nextTask != null) {
                    // The executor in third is the single-thread pool built by the int constructor
                    // for kind 17.
                    nextTask.executeOnExecutor((ThreadPoolExecutor) this.third);
                    break;
                }
                break;
            default:
                ij.b_2 nextRunnable = (ij.b_2) ((ArrayDeque) this.first).poll();
                this.second = nextRunnable;
                if (nextRunnable != null) {
                    nextRunnable.executeOnExecutor((ThreadPoolExecutor) this.third);
                    break;
                }
                break;
        }
    }

    /**
     * Sets the task's back-reference to this queue, then starts it only if nothing is current.
     * Example: enqueue A on an idle queue, and A is polled, started and stored in second; enqueue
     * B, and B waits in the deque while second is still A.
     */
    public final void enqueueTask(aj.b_2 asyncTask) {
        asyncTask.a = this;
        ((ArrayDeque) this.first).add(asyncTask);
        if (((aj.b_2) this.second) == null) {
            startNextTask();
        }
    }

    /**
     * Same as enqueueTask but for ij.b_2 runnables, which the default branch of startNextTask
     * handles.
     */
    public final void enqueueRunnable(ij.b_2 runnable) {
        runnable.a = this;
        ((ArrayDeque) this.first).add(runnable);
        if (((ij.b_2) this.second) == null) {
            startNextTask();
        }
    }

    /**
     * Builds a FrameCacheKey from the source in holder and the frame index, then locks the cache
     * object and its inner entry holder, in that order, while checking the LinkedHashMap for the
     * key.
     */
    public final boolean containsCacheKey(int index) {
        a8.i_2 cache = (a8.i_2) this.third;
        FrameCacheKey key = new FrameCacheKey((h6.c) this.holder, index);
        a8.o_2 countingCache = (a8.o_2) cache;
        boolean containsKey;
        synchronized (countingCache) {
            com.facebook.imageformat.d entries = countingCache.X;
            synchronized (entries) {
                containsKey = ((LinkedHashMap) entries.Y).containsKey(key);
            }
        }
        return containsKey;
    }

    // Takes keys from the reuse set until one of them still has an unused cached entry.
    public final q6.b_2 getForReuse() {
        // Each key is removed from the reuse set under this object's lock whether or not a cached
        // entry is found, so a key that misses is not retried; the loop ends with null once the
        // set is empty.
        q6.b_2 reference;
        do {
            h6.c key;
            synchronized (this) {
                Iterator iterator = ((LinkedHashSet) this.second).iterator();
                reference = null;
                if (iterator.hasNext()) {
                    key = (h6.c) iterator.next();
                    iterator.remove();
                } else {
                    key = null;
                }
            }
            if (key == null) {
                return null;
            }
            a8.o_2 countingCache = (a8.o_2) this.third;
            a8.h_2 entry;
            boolean removed;
            synchronized (countingCache) {
                // The entry is only taken from X when the lookup in y finds the key; otherwise
                // reference stays null and the next key is tried.
                entry = (a8.h_2) countingCache.y.l(key);
                removed = false;
                if (entry != null) {
                    a8.h_2 removedEntry = (a8.h_2) countingCache.X.l(key);
                    com.bumptech.glide.d.v(removedEntry.c == 0);
                    reference = removedEntry.b;
                    removed = true;
                }
            }
            if (removed) {
                // Called after the cache lock is released, and only when an entry was taken.
                a8.o_2.c(entry);
            }
        } while (reference == null);
        return reference;
    }

    @Override
    public final void writeParams(JsonWriter jsonWriter) throws IOException {
        String str = (String) this.holder;
        String str2 = (String) this.third;
        Map map = (Map) this.first;
        byte[] bArr = (byte[]) this.second;
        Object ignored = zb.g_2.b;
        jsonWriter.name("params").beginObject();
        jsonWriter.name("firstline").beginObject();
        jsonWriter.name("uri").value(str);
        jsonWriter.name("verb").value(str2);
        jsonWriter.endObject();
        zb.g_2.e(jsonWriter, map);
        if (bArr != null) {
            // Flag 0 is Base64.DEFAULT, which wraps the output with line breaks; the "body" key is
            // left out entirely when the body is null.
            jsonWriter.name("body").value(Base64.encodeToString(bArr, 0));
        }
        jsonWriter.endObject();
    }

    /**
     * The first call caches in first whether checkCallingOrSelfPermission returned 0
     * (PERMISSION_GRANTED); later calls reuse that result and ignore their context. The debug
     * message is logged on every call while the permission is missing and DEBUG (3) logging is
     * enabled for the tag.
     */
    public final boolean hasNetworkStatePermission(Context context) {
        if (((Boolean) this.first) == null) {
            this.first = Boolean.valueOf(context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0);
        }
        if (!((Boolean) this.first).booleanValue() && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return ((Boolean) this.first).booleanValue();
    }

    /**
     * Same caching scheme as hasNetworkStatePermission, but for WAKE_LOCK, with the result kept in
     * third.
     */
    public final boolean hasWakeLockPermission(Context context) {
        if (((Boolean) this.third) == null) {
            this.third = Boolean.valueOf(context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0);
        }
        if (!((Boolean) this.third).booleanValue() && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return ((Boolean) this.third).booleanValue();
    }

    /**
     * For the kind-15 instance. Under the lock on first, builds the result by calling j on the
     * tail task stored in third, with the callable wrapped in ConfigHelper, then stores a further
     * step on that result back into third so the next call builds on it. The lock keeps two calls
     * from reading the same tail.
     */
    public final he.g_2 submitTask(Callable task) {
        synchronized (this.first) {
            he.r_2 result = ((he.g_2) this.third).j((Executor) this.holder, new ConfigHelper(this, task));
            this.third = result.j((Executor) this.holder, new com.google.android.gms.internal.atv_ads_framework.i_2(this, 16));
            return result;
        }
    }

    /**
     * Identical to submitTask except that it calls k, not j, on the stored tail; the tail update
     * afterwards is the same.
     */
    public final he.g_2 submitTaskNoFailure(Callable task) {
        synchronized (this.first) {
            he.r_2 result = ((he.g_2) this.third).k((Executor) this.holder, new ConfigHelper(this, task));
            this.third = result.j((Executor) this.holder, new com.google.android.gms.internal.atv_ads_framework.i_2(this, 16));
            return result;
        }
    }

    /**
     * Used on the kind-9 instance, where first is the root scope and holder the evaluator. After
     * each statement, vg.h_2.Z receives the root scope, and r_2 or p_2 results are handed to the
     * evaluator with the given scope. Returns the last statement's value, or o_2.F when no
     * statements are given.
     */
    public final com.google.android.gms.internal.measurement.o_2 evaluateCall(NetworkStatusProvider scope, l4_2... statements) {
        com.google.android.gms.internal.measurement.o_2 value = com.google.android.gms.internal.measurement.o_2.F;
        for (l4_2 statement : statements) {
            value = vg.h_2.N(statement);
            vg.h_2.Z((NetworkStatusProvider) this.first);
            if ((value instanceof com.google.android.gms.internal.measurement.r_2) || (value instanceof com.google.android.gms.internal.measurement.p_2)) {
                value = ((y2_2) this.holder).v(scope, value);
            }
        }
        return value;
    }

    /**
     * Hands each indexed expression to the evaluator in third with this scope. It stops and
     * returns at the first i_2 result; otherwise it returns the last value, or o_2.F when there
     * are none.
     */
    public final com.google.android.gms.internal.measurement.o_2 evaluateExpressions(com.google.android.gms.internal.measurement.f_2 expressions) {
        com.google.android.gms.internal.measurement.o_2 value = com.google.android.gms.internal.measurement.o_2.F;
        Iterator iterator = expressions.B();
        while (iterator.hasNext()) {
            int index = ((Integer) iterator.next()).intValue();
            value = ((y2_2) this.third).v(this, expressions.m(index));
            if (value instanceof com.google.android.gms.internal.measurement.i_2) {
                return value;
            }
        }
        return value;
    }

    public final com.google.android.gms.internal.measurement.o_2 evaluateValue(com.google.android.gms.internal.measurement.o_2 value) {
        y2_2 evaluator = (y2_2) this.third;
        return evaluator.v(this, value);
    }

    /**
     * Walks from this scope up through the holder parents; the nearest scope whose first map has
     * the key wins, so inner definitions shadow outer ones. Reaching a null parent throws
     * IllegalArgumentException with "<name> is not defined".
     */
    public final com.google.android.gms.internal.measurement.o_2 getVariable(String name) {
        NetworkStatusProvider scope = this;
        while (true) {
            if (((Map) scope.first).containsKey(name)) {
                return (com.google.android.gms.internal.measurement.o_2) ((Map) scope.first).get(name);
            }
            scope = (NetworkStatusProvider) scope.holder;
            if (scope == null) {
                throw new IllegalArgumentException(String.format("%s is not defined", name));
            }
        }
    }

    /**
     * Uses the same parent walk as getVariable but returns false at the top of the chain instead
     * of throwing.
     */
    public final boolean hasVariable(String name) {
        NetworkStatusProvider scope = this;
        while (!((Map) scope.first).containsKey(name)) {
            scope = (NetworkStatusProvider) scope.holder;
            if (scope == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * For the kind-11 instance: second is the t0_2 store and holder the preference key. A null
     * bundle is treated as empty, and an empty bundle deletes the key rather than storing "[]".
     * Example: {"a":"x","b":5L} is saved as [{"n":"a","v":"x","t":"s"},{"n":"b","v":"5","t":"l"}].
     */
    public final void persistBundle(Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        SharedPreferences.Editor editorEdit = ((t0_2) this.second).D().edit();
        if (bundle.size() == 0) {
            editorEdit.remove((String) this.holder);
        } else {
            String str = (String) this.holder;
            JSONArray jSONArray = new JSONArray();
            for (String str2 : bundle.keySet()) {
                Object obj = bundle.get(str2);
                if (obj != null) {
                    try {
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("n", str2);
                        t9_2.a();
                        // Only on this branch are int[] and long[] kept: they are written as
                        // Arrays.toString text, so int[]{1,2} becomes "v":"[1, 2]","t":"ia". On
                        // the other branch only String, Long and Double survive.
                        if (((t0_2) this.second).n().E(null, u_2.z0)) {
                            if (obj instanceof String) {
                                jSONObject.put("v", String.valueOf(obj));
                                jSONObject.put("t", "s");
                            } else if (obj instanceof Long) {
                                jSONObject.put("v", String.valueOf(obj));
                                jSONObject.put("t", "l");
                            } else if (obj instanceof int[]) {
                                jSONObject.put("v", Arrays.toString((int[]) obj));
                                jSONObject.put("t", "ia");
                            } else if (obj instanceof long[]) {
                                jSONObject.put("v", Arrays.toString((long[]) obj));
                                jSONObject.put("t", "la");
                            } else if (obj instanceof Double) {
                                jSONObject.put("v", String.valueOf(obj));
                                jSONObject.put("t", "d");
                            } else {
                                ((t0_2) this.second).i().c0.b(obj.getClass(), "Cannot serialize bundle value to SharedPreferences. Type");
                                // Skips jSONArray.put, so an unsupported value is logged by type
                                // and left out, while the rest of the bundle is still saved. Null
                                // values are skipped with no log.
                                continue;
                            }
                        } else {
                            jSONObject.put("v", String.valueOf(obj));
                            if (obj instanceof String) {
                                jSONObject.put("t", "s");
                            } else if (obj instanceof Long) {
                                jSONObject.put("t", "l");
                            } else if (obj instanceof Double) {
                                jSONObject.put("t", "d");
                            } else {
                                ((t0_2) this.second).i().c0.b(obj.getClass(), "Cannot serialize bundle value to SharedPreferences. Type");
                                continue;
                            }
                        }
                        jSONArray.put(jSONObject);
                    } catch (JSONException e) {
                        ((t0_2) this.second).i().c0.b(e, "Cannot serialize bundle value to SharedPreferences");
                    }
                }
            }
            editorEdit.putString(str, jSONArray.toString());
        }
        // apply() writes asynchronously; caching the bundle in first right after means loadBundle
        // returns it without reading the preferences again.
        editorEdit.apply();
        this.first = bundle;
    }

    /**
     * Unlike setVariable, always writes into this scope's own map, which shadows any outer
     * definition. It is skipped for names in second, and null deletes the entry.
     */
    public final void declareVariable(String name, com.google.android.gms.internal.measurement.o_2 value) {
        if (!((Map) this.second).containsKey(name)) {
            if (value == null) {
                ((Map) this.first).remove(name);
            } else {
                ((Map) this.first).put(name, value);
            }
        }
    }

    /**
     * The child uses this scope as its parent and shares its evaluator.
     */
    public final NetworkStatusProvider createChildScope() {
        return new NetworkStatusProvider(this, (y2_2) this.third);
    }

    public final Bundle loadBundle() {
        String string;
        // Preferences are read only while no bundle is cached and a string is stored under the
        // key.
        if (((Bundle) this.first) == null && (string = ((t0_2) this.second).D().getString((String) this.holder, null)) != null) {
            try {
                Bundle bundle = new Bundle();
                JSONArray jSONArray = new JSONArray(string);
                for (int i = 0; i < jSONArray.length(); i++) {
                    try {
                        JSONObject jSONObject = jSONArray.getJSONObject(i);
                        String string2 = jSONObject.getString("n");
                        String string3 = jSONObject.getString("t");
                        int type = -1;
                        // Dispatches on String.hashCode of the type tag: 100 is "d", 108 "l", 115
                        // "s", 3352 "ia" and 3445 "la". The equals checks guard against
                        // collisions, and any other tag leaves type at -1. The resulting codes are
                        // s=0, d=1, l=2, ia=3, la=4.
                        int iHashCode = string3.hashCode();
                        if (iHashCode != 100) {
                            if (iHashCode != 108) {
                                if (iHashCode != 115) {
                                    if (iHashCode != 3352) {
                                        if (iHashCode == 3445 && string3.equals("la")) {
                                            type = 4;
                                        }
                                    } else if (string3.equals("ia")) {
                                        type = 3;
                                    }
                                } else if (string3.equals("s")) {
                                    type = 0;
                                }
                            } else if (string3.equals("l")) {
                                type = 2;
                            }
                        } else if (string3.equals("d")) {
                            type = 1;
                        }
                        if (type != 0) {
                            if (type == 1) {
                                bundle.putDouble(string2, Double.parseDouble(jSONObject.getString("v")));
                            } else if (type != 2) {
                                if (type != 3) {
                                    if (type != 4) {
                                        ((t0_2) this.second).i().c0.b(string3, "Unrecognized persisted bundle type. Type");
                                    } else {
                                        t9_2.a();
                                        if (((t0_2) this.second).n().E(null, u_2.z0)) {
                                            // "[1, 2]" as written by persistBundle parses as a
                                            // JSON array; optLong and optInt give 0 for elements
                                            // that are not numbers. With the n().E check false,
                                            // stored arrays are skipped with no log.
                                            JSONArray jSONArray2 = new JSONArray(jSONObject.getString("v"));
                                            long[] jArr = new long[jSONArray2.length()];
                                            for (int i2 = 0; i2 < jSONArray2.length(); i2++) {
                                                jArr[i2] = jSONArray2.optLong(i2);
                                            }
                                            bundle.putLongArray(string2, jArr);
                                        }
                                    }
                                } else {
                                    t9_2.a();
                                    if (((t0_2) this.second).n().E(null, u_2.z0)) {
                                        JSONArray jSONArray3 = new JSONArray(jSONObject.getString("v"));
                                        int[] iArr = new int[jSONArray3.length()];
                                        for (int i3 = 0; i3 < jSONArray3.length(); i3++) {
                                            iArr[i3] = jSONArray3.optInt(i3);
                                        }
                                        bundle.putIntArray(string2, iArr);
                                    }
                                }
                            } else {
                                bundle.putLong(string2, Long.parseLong(jSONObject.getString("v")));
                            }
                        } else {
                            bundle.putString(string2, jSONObject.getString("v"));
                        }
                    } catch (JSONException | NumberFormatException unused) {
                        ((t0_2) this.second).i().c0.d("Error reading value from SharedPreferences. Value dropped");
                    }
                }
                this.first = bundle;
            } catch (JSONException unused2) {
                ((t0_2) this.second).i().c0.d("Error loading bundle from SharedPreferences. Values will be lost");
            }
        }
        if (((Bundle) this.first) == null) {
            // Caches the empty default Bundle from the constructor, so later calls return it and
            // never read the preferences again.
            this.first = (Bundle) this.third;
        }
        return (Bundle) this.first;
    }

    @Override
    public final String toString() {
        // Only kind 20 has a custom form. Example: new NetworkStatusProvider(true, "id", "t", "r")
        // prints FormInfo{identifier='id', formResponseType='r', formType='t',
        // isFormSubmitted=true}.
        switch (this.kind) {
            case 20:
                StringBuilder sb = new StringBuilder("FormInfo{identifier='");
                sb.append((String) this.holder);
                sb.append("', formResponseType='");
                sb.append((String) this.first);
                sb.append("', formType='");
                sb.append((String) this.second);
                sb.append("', isFormSubmitted=");
                sb.append(this.third);
                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Kind 24, the connection-status role: second maps each observer to its registered network
     * callback.
     */
    public NetworkStatusProvider(Context context, ILogger iLogger, io.sentry.android.core.x_2 buildInfoProvider) {
        this.kind = 24;
        this.holder = context;
        this.third = iLogger;
        this.first = buildInfoProvider;
        this.second = new HashMap();
    }

    /**
     * Delegates with a null Double, and the next constructor passes false for the second flag, so
     * first ends up FALSE.
     */
    public NetworkStatusProvider(Boolean bool) {
        this(bool, (Double) null);
        this.kind = 23;
    }

    public NetworkStatusProvider(Boolean bool, Double d) {
        this(bool, d, (Boolean) false, (Double) null);
        this.kind = 23;
    }

    /**
     * Both Booleans are unboxed, so neither may be null; first is their AND. Example: (true, 1.5,
     * true, null) gives first TRUE and second null.
     */
    public NetworkStatusProvider(Boolean bool, Double d, Boolean bool2, Double d2) {
        this.kind = 23;
        this.third = bool;
        this.holder = d;
        this.first = Boolean.valueOf(bool.booleanValue() && bool2.booleanValue());
        this.second = d2;
    }

    /**
     * Kind 11: holder is the preferences key, and third is the empty Bundle that loadBundle falls
     * back to when nothing usable is stored.
     */
    public NetworkStatusProvider(t0_2 t0_2Instance, String str) {
        this.kind = 11;
        this.second = t0_2Instance;
        Preconditions2.o(str);
        this.holder = str;
        this.third = new Bundle();
    }

    public NetworkStatusProvider(Context context, ConnectionInfo connectionInfo, Store store) {
        this.kind = 22;
        ag.c1.u(context, "context");
        this.holder = context;
        this.third = connectionInfo;
        this.first = store;
        this.second = new LinkedHashMap<>();
    }

    /**
     * The caller supplies kind; the slot order matches what writeParams reads.
     */
    public NetworkStatusProvider(String uri, String verb, Object map, Object body, int kind) {
        this.kind = kind;
        this.holder = uri;
        this.third = verb;
        this.first = map;
        this.second = body;
    }

    public NetworkStatusProvider(oc.d manager, oc.i_2 cache, tc.q_2 trace) {
        this.kind = 8;
        this.holder = new tc.b_2("PrecacheManager");
        this.third = manager;
        this.first = cache;
        this.second = trace;
    }

    /**
     * Kind 10 scope: first holds the variables, second the names that setVariable and
     * declareVariable refuse to change, holder the parent (null at the root), and third the
     * evaluator.
     */
    public NetworkStatusProvider(NetworkStatusProvider parent, y2_2 evaluator) {
        this.kind = 10;
        this.first = new HashMap();
        this.second = new HashMap();
        this.holder = parent;
        this.third = evaluator;
    }

    public NetworkStatusProvider(zk.x_2 mutableSharedFlow, AirshipServiceProvider adapter) {
        this.kind = 19;
        this.holder = mutableSharedFlow;
        this.third = adapter;
        this.first = n8.a_2.a(Boolean.TRUE);
        // second and first refer to the same object.
        this.second = this.first;
    }

    /**
     * The arguments are not stored in order: str2 becomes formType and str3 becomes
     * formResponseType.
     */
    public NetworkStatusProvider(Boolean bool, String str, String str2, String str3) {
        this.kind = 20;
        this.holder = str;
        this.first = str3;
        this.second = str2;
        this.third = bool;
    }

    public NetworkStatusProvider(sd_2 source, FilterRequest request) {
        this.kind = 13;
        this.third = request;
        this.first = source;
        ig.b_2 listener = new ig.b_2(this, 0);
        this.second = listener;
        // The listener is registered with the source during construction, before holder is
        // assigned.
        source.r(listener);
        this.holder = new HashSet();
    }

    public NetworkStatusProvider(m7.a_2 source, a8.i_2 cache) {
        this.kind = 3;
        this.holder = source;
        this.third = cache;
        // A LinkedHashSet keeps insertion order, so getForReuse takes the oldest key first.
        this.second = new LinkedHashSet();
        this.first = new TaggedHolder(this, 12);
    }

    public NetworkStatusProvider(int i) {
        this.kind = i;
        // Kinds 6, 9, 12, 17 and 18 get their own setup; any other kind, including 0 from
        // getInstance, gets only an empty ArrayDeque in second.
        if (i == 6) {
            this.third = null;
            this.first = new ArrayList();
            this.second = null;
            this.holder = "";
            return;
        }
        if (i != 9) {
            if (i == 12) {
                this.holder = new Object();
                this.third = new Handler(Looper.getMainLooper(), new w5.g_2(this, 3));
                return;
            } else if (i == 17) {
                this.first = new ArrayDeque();
                this.second = null;
                this.holder = new LinkedBlockingQueue();
                // With core and maximum size both 1, exactly one worker runs the queued tasks in
                // order; the one-second keep-alive does not end a core thread by default.
                this.third = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, (BlockingQueue) this.holder);
                return;
            } else if (i != 18) {
                this.holder = null;
                this.third = null;
                this.first = null;
                this.second = new ArrayDeque();
                return;
            } else {
                this.first = new ArrayDeque();
                this.second = null;
                LinkedBlockingQueue linkedBlockingQueue = new LinkedBlockingQueue();
                this.holder = linkedBlockingQueue;
                this.third = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, linkedBlockingQueue);
                return;
            }
        }
        // Kind 9 builds an evaluator and a root scope with no parent, and keeps a child scope of
        // the root in third.
        y2_2 evaluator = new y2_2(24);
        this.holder = evaluator;
        NetworkStatusProvider rootScope = new NetworkStatusProvider(null, evaluator);
        this.first = rootScope;
        this.third = rootScope.createChildScope();
        com.bumptech.glide.g_2 modules = new com.bumptech.glide.g_2(2);
        this.second = modules;
        ((NetworkStatusProvider) this.first).setVariable("require", new la_2(modules));
        o1_2 platform = new o1_2();
        com.bumptech.glide.g_2 registeredModules = (com.bumptech.glide.g_2) this.second;
        registeredModules.a.put("internal.platform", platform);
        ((NetworkStatusProvider) this.first).setVariable("runtime.counter", new com.google.android.gms.internal.measurement.h_2(Double.valueOf(0.0d)));
    }

    public NetworkStatusProvider(ReactModalHostManager reactModalHostManager, com.facebook.react.uimanager.events.f_2 dispatcher, ThemedReactContext reactContext, ReactModalHostView reactModalHostView) {
        this.kind = 4;
        this.second = reactModalHostManager;
        this.holder = dispatcher;
        this.third = reactContext;
        this.first = reactModalHostView;
    }

    /**
     * Kind 15 sets up the chain used by submitTask: third is the initial tail from b6_2.r(null),
     * first the lock object, and second a ThreadLocal. It also hands a TaskRunner to the executor
     * immediately. Every other kind gets two empty lists and pg.g_2.S.
     */
    public NetworkStatusProvider(Executor executor, int i) {
        this.kind = i;
        if (i != 15) {
            this.third = new ArrayList();
            this.first = new ArrayList();
            this.second = pg.g_2.S;
            this.holder = executor;
            return;
        }
        this.third = b6_2.r(null);
        this.first = new Object();
        this.second = new ThreadLocal();
        this.holder = executor;
        executor.execute(new appset.TaskRunner(this, 15));
    }

    /**
     * Kind 21: first is a LinkedHashMap and second a ReentrantLock, and third holds the value
     * returned by p4_2.v for a TaskProvider bound to this object.
     */
    public NetworkStatusProvider(dm.a_2 source) {
        this.kind = 21;
        this.holder = source;
        this.third = p4_2.v(new TaskProvider(this, 27));
        this.first = new LinkedHashMap();
        this.second = new ReentrantLock();
    }
}
