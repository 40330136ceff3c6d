/*
 * Bundles many unrelated small jobs into one Runnable. A constructor stores up to three Object
 * arguments plus a taskType, and run() switches on taskType, casting each argument to whatever
 * type that case expects. The jobs include analytics event forwarding and app instance id lookups,
 * ad and stream request checks, loading ad preferences, routing cast messages, messaging requests,
 * lifecycle replay, starting React headless tasks, setting status bar style and an app bar fling
 * animation. Any taskType outside 0 to 28 falls to the default case, which runs the fling step and
 * reposts the same instance each frame. The constructors do not all put their parameters into the
 * fields in the same order, so read the matching case before building an instance.
 */
package android.support.v4.media;

import ag.z0;

import android.app.Activity;
import android.app.job.JobParameters;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteException;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.security.NetworkSecurityPolicy;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.WindowInsetsController;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import app.config.b3_2;
import app.config.d1_2;
import app.config.e0_2;
import app.config.j1;
import app.config.k0_2;
import app.config.l1_2;
import app.config.m3_2;
import app.config.o2_2;
import app.config.o3_2;
import app.config.q3_2;
import app.config.s_2;
import app.config.t3_2;
import app.config.t_2;
import app.config.v0_2;
import app.config.y0_2;

import com.bitmovin.player.ui.CustomMessageHandler;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactSoftExceptionLogger;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.modules.appregistry.AppRegistry;
import com.google.ads.interactivemedia.v3.api.AdError;
import com.google.ads.interactivemedia.v3.impl.b0_2;
import com.google.ads.interactivemedia.v3.impl.c0_2;
import com.google.ads.interactivemedia.v3.impl.data.zzcf;
import com.google.ads.interactivemedia.v3.impl.h0_2;
import com.google.ads.interactivemedia.v3.impl.j0;
import com.google.ads.interactivemedia.v3.impl.v_2;
import com.google.ads.interactivemedia.v3.internal.zzpg;
import com.google.ads.interactivemedia.v3.internal.zzrq;
import com.google.ads.interactivemedia.v3.internal.zzta;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.zzb;
import com.google.android.gms.common.api.internal.zzd;
import com.google.android.gms.internal.ads.cv;
import com.google.android.gms.internal.ads.gn_2;
import com.google.android.gms.internal.ads.mf0;
import com.google.android.gms.internal.ads.pf0;
import com.google.android.gms.internal.ads.qf0;
import com.google.android.gms.internal.ads.qx;
import com.google.android.gms.internal.measurement.b6_2;
import com.google.android.gms.internal.measurement.l0_2;
import com.google.android.gms.internal.measurement.t2;
import com.google.android.gms.internal.measurement.w0_2;
import com.google.android.gms.internal.measurement.x_2;
import com.google.android.gms.internal.measurement.y4_2;
import com.google.android.gms.internal.measurement.zzc;
import com.google.android.gms.internal.pal.he_2;
import com.google.android.gms.internal.pal.vb_2;
import com.google.android.gms.internal.pal.z6_2;
import com.google.android.material.appbar.AppBarFling;
import com.google.android.material.appbar.AppBarLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import nc.g0_2;

import org.json.JSONException;
import org.json.JSONObject;

import pb.AdRequest$Builder;

/**
 * Each instance is immutable once built, so one object can be posted or reposted any number of
 * times and each run repeats the same job with the same arguments.
 */
public final class h_2 implements Runnable {
    /**
     * The meaning of the three argument fields depends entirely on taskType. A case casts them
     * when run() executes, so an argument of the wrong type fails with ClassCastException only
     * then, not at construction.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    // Selects which task run() performs
    public final int taskType;

    /**
     * Stores parameters in the order given: first to firstArg, second to secondArg, third to
     * thirdArg. The (Object, Object, Object, int) constructor below maps them differently.
     */
    public h_2(int taskType, Object first, Object second, Object third) {
        this.taskType = taskType;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }

    /**
     * Forwards an analytics event to service.a5, possibly rewritten first. A "_cmp" event whose
     * "_cis" parameter is "referrer broadcast" or "referrer API" is renamed "_cmpx". If the app
     * has a non-zero config and a loaded EES object, the event is run through ees.b. Then either
     * the edited version or the original goes to a5, followed by any events the EES created. Every
     * path that cannot apply EES still calls a5 with the event unchanged, so no event is dropped
     * here.
     */
    private final void applyEesToEvent() {
        l1_2 service = (l1_2) firstArg;
        t_2 event = (t_2) secondArg;
        // Calling getClass() on a null service throws NullPointerException here, before any event
        // is touched.
        service.getClass();
        boolean isCampaign = "_cmp".equals(event.x);
        boolean filtered = false;
        if (isCampaign) {
            s_2 eventParams = event.y;
            if (eventParams != null) {
                BaseBundle baseBundle = eventParams.x;
                // Both checks read the same "_cis" string. For example, a "_cmp" event with "_cis"
                // set to "referrer API" is filtered, while one with "_cis" set to anything else,
                // or with an empty parameter bundle, keeps its name.
                if (baseBundle.size() != 0 && ("referrer broadcast".equals(baseBundle.getString("_cis")) || "referrer API".equals(baseBundle.getString("_cis")))) {
                    filtered = true;
                }
            }
        }
        if (filtered) {
            k0_2 logger = service.x.i();
            String string = event.toString();
            logger.i0.b(string, "Event has been filtered ");
            // Only the name changes. The parameters and the X and Y fields of the original event
            // are carried into the "_cmpx" event.
            event = new t_2("_cmpx", event.y, event.X, event.Y);
        }
        String eventName = event.x;
        t3_2 appInfo = (t3_2) thirdArg;
        m3_2 manager = service.x;
        y0_2 configStore = manager.x;
        o3_2 utils = manager.d0;
        m3_2.n(configStore);
        String appId = appInfo.x;
        // An empty app id skips the lookup and gives a null config, which sends the event straight
        // to a5 below.
        t2 config = TextUtils.isEmpty(appId) ? null : (t2) configStore.e0.get(appId);
        // Both a missing config and a config whose r() is zero take the plain path.
        if (!(config != null && config.r() != 0)) {
            service.a5(event, appInfo);
        } else {
            manager.i().k0.b(appInfo.x, "EES config found for");
            y0_2 eesStore = manager.x;
            m3_2.n(eesStore);
            x_2 ees = TextUtils.isEmpty(appId) ? null : (x_2) eesStore.g0.get(appId);
            if (ees == null) {
                manager.i().k0.b(appId, "EES not loaded for");
                service.a5(event, appInfo);
            } else {
                // Stays false when ees.b throws zzc, so an EES error also ends in the unchanged
                // event being forwarded at the check below.
                boolean applied = false;
                try {
                    m3_2.n(utils);
                    HashMap params = o3_2.M(true, event.y.A());
                    // When the mapping gives no name, the original event name is passed to EES.
                    String mappedName = uk.e_2.M(eventName, n9.a_2.Y, n9.a_2.y);
                    String name = mappedName != null ? mappedName : eventName;
                    applied = ees.b(new com.google.android.gms.internal.measurement.d(name, event.Y, params));
                } catch (zzc eesError) {
                    k0_2 errorLogger = manager.i();
                    String errorAppId = appInfo.y;
                    errorLogger.c0.c(errorAppId, "EES error. appId, eventName", eventName);
                }
                if (!applied) {
                    manager.i().k0.b(eventName, "EES was not applied to event");
                    service.a5(event, appInfo);
                } else {
                    com.google.android.gms.internal.measurement.c eesState = ees.c;
                    // The event counts as edited when the X value in ees.c differs from its y
                    // value. The true ^ turns "equal" into false.
                    boolean edited = true ^ ((com.google.android.gms.internal.measurement.d) eesState.X).equals((com.google.android.gms.internal.measurement.d) eesState.y);
                    com.google.android.gms.internal.measurement.c edits = ees.c;
                    if (edited) {
                        manager.i().k0.b(eventName, "EES edited event");
                        m3_2.n(utils);
                        service.a5(o3_2.E((com.google.android.gms.internal.measurement.d) edits.X), appInfo);
                    } else {
                        service.a5(event, appInfo);
                    }
                    // Created events are forwarded after the main event, in list order, each with
                    // the same appInfo.
                    if (!((List) ees.c.Y).isEmpty()) {
                        for (com.google.android.gms.internal.measurement.d createdEvent : (List<com.google.android.gms.internal.measurement.d>) edits.Y) {
                            k0_2 createdLogger = manager.i();
                            String createdName = createdEvent.a_4;
                            createdLogger.k0.b(createdName, "EES logging created event");
                            m3_2.n(utils);
                            service.a5(o3_2.E(createdEvent), appInfo);
                        }
                    }
                }
            }
        }
    }

    /**
     * Looks up the app instance id from the service binder and caches it through v().Z and
     * q().e0.l when it is non-null. If analytics storage consent is denied, both caches are
     * cleared to null instead. The finally block runs on every exit, including both early returns
     * and a RemoteException, so callback always receives the id or null through r().V.
     */
    private final void fetchAppInstanceIdInBackground() {
        w0_2 callback = (w0_2) thirdArg;
        t3_2 appInfo = (t3_2) secondArg;
        // Starts as null so that each early exit and each failure delivers null to the callback.
        String appInstanceId = null;
        try {
            if (!((o2_2) firstArg).q().G().s()) {
                ((o2_2) firstArg).i().h0.d("Analytics storage consent denied; will not get app instance id");
                ((o2_2) firstArg).v().Z(null);
                ((o2_2) firstArg).q().e0.l(null);
                return;
            }
            // A missing binder is only logged. The callback still gets null from the finally
            // block.
            o2_2 client = (o2_2) firstArg;
            e0_2 serviceBinder = client.Y;
            if (serviceBinder == null) {
                client.i().c0.d("Failed to get app instance id");
                return;
            }
            z0.s(appInfo);
            appInstanceId = serviceBinder.i1(appInfo);
            if (appInstanceId != null) {
                ((o2_2) firstArg).v().Z(appInstanceId);
                ((o2_2) firstArg).q().e0.l(appInstanceId);
            }
            ((o2_2) firstArg).O();
        } catch (RemoteException ex) {
            ((o2_2) firstArg).i().c0.b(ex, "Failed to get app instance id");
        } finally {
            ((o2_2) firstArg).r().V(appInstanceId, callback);
        }
    }

    /**
     * Does the same lookup as the background variant but writes the result into the
     * AtomicReference passed as secondArg. It then calls notify() on that reference so that one
     * thread waiting on its monitor can read the value. When the binder is missing, the reference
     * is left untouched before the notify.
     */
    private final void fetchAppInstanceIdSynchronously() {
        // The lock is needed because notify() may only be called by the owner of the monitor.
        // Without it, the finally block would throw IllegalMonitorStateException.
        synchronized (((AtomicReference) secondArg)) {
            try {
                if (!((o2_2) firstArg).q().G().s()) {
                    ((o2_2) firstArg).i().h0.d("Analytics storage consent denied; will not get app instance id");
                    ((o2_2) firstArg).v().Z(null);
                    ((o2_2) firstArg).q().e0.l(null);
                    ((AtomicReference) secondArg).set(null);
                    return;
                }
                o2_2 client = (o2_2) firstArg;
                e0_2 serviceBinder = client.Y;
                if (serviceBinder == null) {
                    client.i().c0.d("Failed to get app instance id");
                    return;
                }
                z0.s((t3_2) thirdArg);
                AtomicReference resultRef = (AtomicReference) secondArg;
                // The binder result goes into the shared reference first and is read back from it,
                // so a waiting thread sees exactly what was cached below.
                resultRef.set(serviceBinder.i1((t3_2) thirdArg));
                String appInstanceId = (String) ((AtomicReference) secondArg).get();
                if (appInstanceId != null) {
                    ((o2_2) firstArg).v().Z(appInstanceId);
                    ((o2_2) firstArg).q().e0.l(appInstanceId);
                }
                ((o2_2) firstArg).O();
            } catch (RemoteException ex) {
                ((o2_2) firstArg).i().c0.b(ex, "Failed to get app instance id");
            } finally {
                ((AtomicReference) secondArg).notify();
            }
        }
    }

    /**
     * Sends the default event parameter Bundle (thirdArg) together with the app info (secondArg)
     * over the service binder. A missing binder and a RemoteException are both only logged, so
     * callers get no sign of failure.
     */
    private final void sendDefaultEventParameters() {
        e0_2 serviceBinder = ((o2_2) firstArg).Y;
        if (serviceBinder == null) {
            ((o2_2) firstArg).i().c0.d("Failed to send default event parameters to service");
            return;
        }
        try {
            z0.s((t3_2) secondArg);
            serviceBinder.u0_3((Bundle) thirdArg, (t3_2) secondArg);
        } catch (RemoteException ex) {
            ((o2_2) firstArg).i().c0.b(ex, "Failed to send default event parameters to service");
        }
    }

    /**
     * Runs one frame of a fling. While the scroller is still moving, it applies the scroller's
     * current Y offset through headerBehavior.i and posts this same Runnable for the next
     * animation frame. Once the scroller has finished, it makes one final pass through
     * AppBarFling. A null view or a null scroller ends the chain without reposting.
     */
    private void continueFlingScroll() {
        View view = (View) this.thirdArg;
        if (view != null) {
            ke.j_2 headerBehavior = (ke.j_2) this.firstArg;
            if (headerBehavior.Y != null) {
                if (headerBehavior.Y.computeScrollOffset()) {
                    headerBehavior.i((CoordinatorLayout) this.secondArg, view, headerBehavior.Y.getCurrY());
                    // Reposting this instance keeps the behavior, parent and view fixed for the
                    // whole fling.
                    ViewCompat.postOnAnimation(view, this);
                } else {
                    // These casts limit this path to AppBarLayout.Behavior driving an
                    // AppBarLayout; any other behavior or view type throws ClassCastException.
                    AppBarLayout.Behavior baseBehavior = (AppBarLayout.Behavior) (Object) headerBehavior;
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.secondArg;
                    baseBehavior.getClass();
                    AppBarLayout appBarLayout = (AppBarLayout) view;
                    AppBarFling.n(baseBehavior, coordinatorLayout, appBarLayout);
                    if (AppBarFling.l0(appBarLayout)) {
                        AppBarFling.e(appBarLayout, AppBarFling.f(appBarLayout, AppBarFling.k(coordinatorLayout)));
                    }
                }
            }
        }
    }

    /**
     * Dispatches on taskType. Each case returns or throws, so no case falls into the next except
     * the deliberate pairing of cases 1 and 5. The locals declared before the switch start as null
     * and are used only by cases 7 and 8, 16, and 17 and 18.
     */
    @Override // java.lang.Runnable
    public final void run() {
        int type = this.taskType;
        // Stays null when a fragment has no saved state, so the first lifecycle call in cases 17
        // and 18 then receives null.
        Bundle bundle = null;
        c0_2 errorEvent = null;
        Integer productId = null;
        switch (type) {
            case 0:
                IBinder binder = (IBinder) this.thirdArg;
                j_2 connection = (j_2) this.firstArg;
                if (!(m_2.b)) {
                    connection.a("onServiceConnected");
                    throw null;
                }
                Log.d("MediaBrowserCompat", "MediaServiceConnection.onServiceConnected name=" + ((ComponentName) this.secondArg) + " binder=" + binder);
                a.a_2.A(((j_2) this.firstArg).y);
                throw null;
            // Runs the Callable and settles the task. The result goes to l, a
            // CancellationException to i, and any other Exception to k. Errors are not caught and
            // reach the thread running this Runnable.
            case 1:
            case 5:
                Callable callable = (Callable) this.firstArg;
                e.i_2 task = (e.i_2) this.thirdArg;
                a.a_2.A(this.secondArg);
                try {
                    task.l(callable.call());
                    return;
                } catch (CancellationException cancelled) {
                    task.i();
                    return;
                } catch (Exception ex) {
                    task.k(ex);
                    return;
                }
            // WebView methods must be called on the WebView's own thread, so this task has to be
            // posted there. The null callback discards the script's result.
            case 2:
                WebView webView = (WebView) this.secondArg;
                String script = (String) this.thirdArg;
                webView.evaluateJavascript(script, null);
                return;
            // Starts a headless JS task. It takes a fresh id from the counter, rejects the start
            // when the context is resumed and the config does not allow foreground use, and
            // records the id and a config object in taskContext. It asks AppRegistry to start the
            // task, or logs a soft exception if no instance is active. It also schedules an
            // optional timeout, tells every listener about the start, and finally adds the id to
            // listener.x.
            case 3:
                w8.c taskContext = (w8.c) this.secondArg;
                w8.a_2 taskConfig = (w8.a_2) this.thirdArg;
                com.facebook.react.f_2 listener = (com.facebook.react.f_2) this.firstArg;
                int taskId;
                // Java monitors are reentrant, so the inner lock on the same taskContext does not
                // block. The id is taken and registered under a single hold.
                synchronized (taskContext) {
                    taskId = taskContext.c.incrementAndGet();
                    synchronized (taskContext) {
                        UiThreadUtil.assertOnUiThread();
                        ReactContext reactContext = (ReactContext) taskContext.a.get();
                        uk.e_2.f(reactContext, "Tried to start a task on a react context that has already been destroyed");
                        // The foreground check runs before anything is recorded, so a rejected
                        // start leaves e, f and the listener set untouched.
                        if (reactContext.getLifecycleState() == LifecycleState.RESUMED && !taskConfig.d) {
                            throw new IllegalStateException("Tried to start task " + taskConfig.a + " while in foreground, but this is not allowed.");
                        }
                        taskContext.e.add(taskId);
                        taskContext.f.put(taskId, new w8.a_2(taskConfig));
                        // Even without an active instance, the id stays recorded and the timeout
                        // and listener steps below still run.
                        if (reactContext.hasActiveReactInstance()) {
                            reactContext.getJSModule(AppRegistry.class).startHeadlessTask(taskId, taskConfig.a, taskConfig.b);
                        } else {
                            ReactSoftExceptionLogger.logSoftException("HeadlessJsTaskContext", new RuntimeException("Cannot start headless task, CatalystInstance not available"));
                        }
                        long timeout = taskConfig.c;
                        // A timeout of zero or less schedules nothing. For example, c = 5000 posts
                        // the timeout runnable after 5000 ms, and its entry in g is kept under the
                        // task id.
                        if (timeout > 0) {
                            w8.b_2 timeoutRunnable = new w8.b_2(taskContext, taskId, 1);
                            taskContext.g.append(taskId, timeoutRunnable);
                            taskContext.d.postDelayed(timeoutRunnable, timeout);
                        }
                        for (w8.d taskListener : (CopyOnWriteArraySet<w8.d>) taskContext.b) {
                            taskListener.onHeadlessJsTaskStart(taskId);
                        }
                    }
                }
                listener.x.add(taskId);
                return;
            // Applies a status bar style to the activity window. Any style other than
            // "dark-content", null included, takes the second branch, because equals is called on
            // the literal.
            case 4:
                Activity activity = (Activity) this.secondArg;
                String style = (String) this.thirdArg;
                // The test is strictly greater than 30, so API 31 and up use the insets
                // controller, while API 30 and below use the decor view flags.
                if (Build.VERSION.SDK_INT > 30) {
                    WindowInsetsController insetsController = activity.getWindow().getInsetsController();
                    if ("dark-content".equals(style)) {
                        androidx.core.view.m_2.v(insetsController);
                        return;
                    } else {
                        androidx.core.view.m_2.x(insetsController);
                        return;
                    }
                }
                View decorView = activity.getWindow().getDecorView();
                int systemUiVisibility = decorView.getSystemUiVisibility();
                int visibility;
                if ("dark-content".equals(style)) {
                    // Sets only the 8192 bit. The value -8193 is the bitwise complement of 8192,
                    // so the other branch clears only that bit. For example, flags 9216 (8192 +
                    // 1024) become 1024.
                    visibility = systemUiVisibility | 8192;
                } else {
                    visibility = systemUiVisibility & (-8193);
                }
                decorView.setSystemUiVisibility(visibility);
                return;
            // Builds an he_2 message by calling builder.g() before each static setter on
            // builder.y. It then passes the result of e(), together with the context and the
            // executor, in a new vb_2 to taskSource.b.
            case 6:
                he.h_2 taskSource = (he.h_2) this.firstArg;
                Context context = (Context) this.secondArg;
                ExecutorService executorService = (ExecutorService) this.thirdArg;
                Random random = va.c.m;
                z6_2 builder = he_2.s();
                builder.g();
                he_2.C((he_2) builder.y);
                builder.g();
                he_2.w((he_2) builder.y);
                builder.g();
                he_2.x((he_2) builder.y);
                builder.g();
                he_2.v((he_2) builder.y);
                taskSource.b(new vb_2(context, executorService, (he_2) builder.e()));
                return;
            // Checks a stream request in this order: SDK config present, request not null,
            // container a k_2 with a non-null f. Only the first failure is reported. A k_2
            // container with a non-null f is the one shape that leaves errorEvent null.
            case 7:
                j0 streamLoader = (j0) this.secondArg;
                com.google.ads.interactivemedia.v3.impl.x_2 streamRequest = (com.google.ads.interactivemedia.v3.impl.x_2) this.thirdArg;
                String requestId = (String) this.firstArg;
                zzcf sdkConfig = (zzcf) j0.c(streamLoader.b);
                xa.g_2 container = streamLoader.k;
                if (sdkConfig == null) {
                    errorEvent = new c0_2(new AdError(1, 1, "Error initializing the SDK."), new Object());
                } else if (streamRequest == null) {
                    errorEvent = new c0_2(new AdError(1, 20, "StreamRequest cannot be null."));
                } else if (container instanceof xa.k_2) {
                    if (((v_2) (xa.k_2) container).f == null) {
                        errorEvent = new c0_2(new AdError(1, 20, "Stream requests must specify a player."));
                    }
                } else {
                    errorEvent = new c0_2(new AdError(1, 20, "AdsLoader must be constructed with StreamDisplayContainer."));
                }
                // Errors go to the loader's error listener, and nothing is registered or
                // requested.
                if (errorEvent != null) {
                    streamLoader.e.w(errorEvent);
                    return;
                }
                // The request, handler and container are stored under requestId before the request
                // is started on the next lines, so anything keyed by that id finds its entries.
                streamLoader.h.put(requestId, streamRequest);
                com.google.ads.interactivemedia.v3.impl.l messageRouter = streamLoader.c;
                h0_2 handler = streamLoader.d;
                messageRouter.d.put(requestId, handler);
                messageRouter.c.put(requestId, container);
                zzta streamFuture = streamLoader.g(streamRequest, sdkConfig, requestId);
                ((zzrq) streamFuture).c(new e.g_2(streamLoader, streamFuture, streamRequest, requestId, 6), streamLoader.o);
                return;
            // Checks an ads request in order: SDK config, non-null request, an a_2 container, and
            // a container whose a field is set. The player check with code 23 is separate and runs
            // only after all of these pass.
            case 8:
                j0 adsLoader = (j0) this.secondArg;
                com.google.ads.interactivemedia.v3.impl.a_2 adsRequest = (com.google.ads.interactivemedia.v3.impl.a_2) this.thirdArg;
                String adsRequestId = (String) this.firstArg;
                zzcf adsSdkConfig = (zzcf) j0.c(adsLoader.b);
                xa.g_2 adsContainer = adsLoader.k;
                if (adsSdkConfig == null) {
                    errorEvent = new c0_2(new AdError(1, 1, "Error initializing the SDK."), new Object());
                } else if (adsRequest == null) {
                    errorEvent = new c0_2(new AdError(1, 20, "AdsRequest cannot be null."));
                } else if (!(adsContainer instanceof xa.a_2)) {
                    errorEvent = new c0_2(new AdError(1, 20, "AdsLoader must be constructed with AdDisplayContainer."));
                } else if (((com.google.ads.interactivemedia.v3.impl.d) adsContainer).a == null) {
                    errorEvent = new c0_2(new AdError(1, 20, "Ad display container must have a UI container."));
                } else if (zzpg.b(adsRequest.a) && zzpg.b(null)) {
                    errorEvent = new c0_2(new AdError(1, 20, "Either ad tag url or ads response must non-null and non empty."));
                }
                y4_2 errorListener = adsLoader.e;
                if (errorEvent != null) {
                    errorListener.w(errorEvent);
                    return;
                }
                xa.a_2 displayContainer = (xa.a_2) adsContainer;
                // The cast on the line above is only reached once the instanceof check has passed,
                // so it cannot fail.
                if (((b0_2) displayContainer).f == null) {
                    errorListener.w(new c0_2(new AdError(1, 23, "VideoAdPlayer must be set on AdDisplayContainer before requesting ads."), new Object()));
                    return;
                }
                // As in case 7, the entries are filled under adsRequestId before the request
                // starts, and the i.j_2 completion then runs on executor o.
                adsLoader.g.put(adsRequestId, adsRequest);
                com.google.ads.interactivemedia.v3.impl.l adsMessageRouter = adsLoader.c;
                h0_2 adsHandler = adsLoader.d;
                adsMessageRouter.d.put(adsRequestId, adsHandler);
                adsMessageRouter.c.put(adsRequestId, displayContainer);
                zzta adsFuture = adsLoader.g(adsRequest, adsSdkConfig, adsRequestId);
                ((zzrq) adsFuture).c(new i.j_2(adsLoader, adsFuture, displayContainer, adsRequest, adsRequestId), adsLoader.o);
                return;
            // Passes the request name and map to the tracker only when trackerManager.Y is set.
            // Otherwise the call is silently skipped.
            case 9:
                xb.l trackerManager = (xb.l) this.secondArg;
                String requestName = (String) this.thirdArg;
                Map adRequest = (Map) this.firstArg;
                gn_2 mAdRequestTracker = (qx) trackerManager.Y;
                if (mAdRequestTracker != null) {
                    mAdRequestTracker.b(requestName, adRequest);
                }
                return;
            // Loads the "admob" preferences into prefsManager's fields while holding
            // prefsManager.a. Each read passes the field's current value as the default, so a
            // missing key leaves that field as it was. Any Throwable is logged through both
            // loggers and swallowed, which can leave the fields partly updated.
            case 10:
                yb.h0_2 prefsManager = (yb.h0_2) this.secondArg;
                Context appContext = (Context) this.thirdArg;
                prefsManager.getClass();
                SharedPreferences sharedPreferences = appContext.getSharedPreferences("admob", 0);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                try {
                    synchronized (prefsManager.a) {
                        prefsManager.f = sharedPreferences;
                        prefsManager.g = editor;
                        NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted();
                        // For example, if "use_https" was never written, h keeps whatever value it
                        // already had.
                        prefsManager.h = prefsManager.f.getBoolean("use_https", prefsManager.h);
                        prefsManager.w = prefsManager.f.getBoolean("content_url_opted_out", prefsManager.w);
                        prefsManager.i = prefsManager.f.getString("content_url_hashes", prefsManager.i);
                        prefsManager.k = prefsManager.f.getBoolean("gad_idless", prefsManager.k);
                        prefsManager.x = prefsManager.f.getBoolean("content_vertical_opted_out", prefsManager.x);
                        prefsManager.j = prefsManager.f.getString("content_vertical_hashes", prefsManager.j);
                        prefsManager.t = prefsManager.f.getInt("version_code", prefsManager.t);
                        prefsManager.p = new cv(prefsManager.f.getString("app_settings_json", prefsManager.p.e), prefsManager.f.getLong("app_settings_last_update_ms", prefsManager.p.f));
                        prefsManager.q = prefsManager.f.getLong("app_last_background_time_ms", prefsManager.q);
                        prefsManager.s = prefsManager.f.getInt("request_in_session_count", prefsManager.s);
                        prefsManager.r = prefsManager.f.getLong("first_ad_req_time_ms", prefsManager.r);
                        prefsManager.u = prefsManager.f.getStringSet("never_pool_slots", prefsManager.u);
                        prefsManager.y = prefsManager.f.getString("display_cutout", prefsManager.y);
                        prefsManager.D = prefsManager.f.getInt("app_measurement_npa", prefsManager.D);
                        prefsManager.E = prefsManager.f.getInt("sd_app_measure_npa", prefsManager.E);
                        prefsManager.F = prefsManager.f.getLong("sd_app_measure_npa_ts", prefsManager.F);
                        prefsManager.z = prefsManager.f.getString("inspector_info", prefsManager.z);
                        prefsManager.A = prefsManager.f.getBoolean("linked_device", prefsManager.A);
                        prefsManager.B = prefsManager.f.getString("linked_ad_unit", prefsManager.B);
                        prefsManager.C = prefsManager.f.getString("inspector_ui_storage", prefsManager.C);
                        prefsManager.l = prefsManager.f.getString("IABTCF_gdprApplies", prefsManager.l);
                        prefsManager.n = prefsManager.f.getString("IABTCF_PurposeConsents", prefsManager.n);
                        prefsManager.m = prefsManager.f.getString("IABTCF_TCString", prefsManager.m);
                        prefsManager.o = prefsManager.f.getInt("gad_has_consent_for_cookies", prefsManager.o);
                        try {
                            // The "{}" default turns a missing key into an empty JSONObject. A
                            // stored value that is not valid JSON is logged, and v keeps its old
                            // value.
                            String nativeSettings = prefsManager.f.getString("native_advanced_settings", "{}");
                            prefsManager.v = new JSONObject(nativeSettings);
                        } catch (JSONException jsonEx) {
                            yb.e0_2.k("Could not convert native advanced settings to json object", jsonEx);
                        }
                        // Runs only after every field has been loaded, still under the same lock.
                        prefsManager.n();
                    }
                    return;
                } catch (Throwable ex) {
                    ub.k_2.A.g.f("AdSharedPreferenceManagerImpl.initializeOnBackgroundThread", ex);
                    yb.e0_2.b("AdSharedPreferenceManagerImpl.initializeOnBackgroundThread, errorMessage = ", ex);
                    return;
                }
            // Reports the time since startTime under "cld_r". startTime must also come from
            // SystemClock.elapsedRealtime for the difference to be a duration. For example, a
            // start of 10000 and a current value of 10250 report 250.
            case 11:
                mf0 csiReporter = (mf0) this.thirdArg;
                Long startTime = (Long) this.firstArg;
                ub.k_2.A.j.getClass();
                x1.b_2.g(csiReporter, "cld_r", SystemClock.elapsedRealtime() - startTime.longValue());
                return;
            // Writes "accept_3p_cookie" into extras. It is true only when a CookieManager is
            // available and it accepts third-party cookies for queryInfoLoader.b. The extras are
            // then attached for AdMobAdapter, and the built request, context and callback go to
            // e.j_2.v.
            case 12:
                fc.a_2 queryInfoLoader = (fc.a_2) this.secondArg;
                Bundle extras = (Bundle) this.thirdArg;
                o.a_2 queryCallback = (o.a_2) this.firstArg;
                queryInfoLoader.getClass();
                yb.m0_2 webViewUtils = ub.k_2.A.e;
                Context loaderContext = queryInfoLoader.a;
                webViewUtils.getClass();
                CookieManager cookieManager = m8.b_2.b();
                extras.putBoolean("accept_3p_cookie", cookieManager != null && cookieManager.acceptThirdPartyCookies(queryInfoLoader.b));
                AdRequest$Builder requestBuilder = (AdRequest$Builder) new AdRequest$Builder().c(AdMobAdapter.class, extras);
                requestBuilder.getClass();
                e.j_2.v(loaderContext, new pb.f_2(requestBuilder), queryCallback);
                return;
            // Copies the reporter's base parameters into a new map, then adds "action" if it is
            // non-empty, then each pair whose key and value are both non-empty. Later writes
            // overwrite earlier ones. For example, base {a=1}, action "x" and pairs [(a,2),
            // ("",3)] give {a=2, action=x}. A pair keyed "action" would replace the action.
            case 13:
                qf0 reporter = (pf0) this.secondArg;
                String action = (String) this.thirdArg;
                Pair[] pairs = (Pair[]) this.firstArg;
                reporter.getClass();
                HashMap baseParams = reporter.a;
                // Working on a copy keeps the per-call action and pairs out of reporter.a's base
                // map.
                ConcurrentHashMap csiParams = new ConcurrentHashMap(baseParams);
                if (!TextUtils.isEmpty("action") && !TextUtils.isEmpty(action)) {
                    csiParams.put("action", action);
                }
                for (int index = 0; index < pairs.length; index++) {
                    Pair pair = pairs[index];
                    String first = (String) pair.first;
                    String second = (String) pair.second;
                    if (!TextUtils.isEmpty(first) && !TextUtils.isEmpty(second)) {
                        csiParams.put(first, second);
                    }
                }
                reporter.a(csiParams, false);
                return;
            // Finds the channel for the namespace in C0 while holding C0's lock, then invokes it
            // after the lock is released. A namespace with no registered channel is logged, and
            // the message is dropped.
            case 14:
                nc.g_2 channel;
                synchronized (((tc.v_2) this.secondArg).C0) {
                    channel = (nc.g_2) ((tc.v_2) this.secondArg).C0.get((String) this.thirdArg);
                }
                if (channel != null) {
                    channel.a(((tc.v_2) this.secondArg).A0, (String) this.thirdArg, (String) this.firstArg);
                } else {
                    tc.v_2.S0.b("Discarded message for unknown namespace '%s'", (String) this.thirdArg);
                }
                return;
            // Same routing as case 14, but the channel map, the session value passed on, and the
            // discard log come from castListener.y and nc.h0_2.
            case 15:
                g0_2 castListener = (g0_2) this.secondArg;
                String namespace = (String) this.thirdArg;
                String castMessage = (String) this.firstArg;
                nc.g_2 messageChannel;
                synchronized (castListener.y.C) {
                    messageChannel = (nc.g_2) castListener.y.C.get(namespace);
                }
                if (messageChannel != null) {
                    messageChannel.a(castListener.y.A, namespace, castMessage);
                } else {
                    nc.h0_2.G.b("Discarded message for unknown namespace '%s'", namespace);
                }
                return;
            // Sends a request through the messenger for a message with a non-empty message id. The
            // bundle carries the id, the product id when the intent has that extra, and
            // supports_message_handled set to true. An empty id skips sending and uses an already
            // built task instead. In both cases, a va.g_2 holding the latch is attached to the
            // task and runs on vc.h_2.x.
            case 16:
                vc.a_2 remoteMessage = (vc.a_2) this.thirdArg;
                he.r_2 ackTask;
                if (TextUtils.isEmpty(remoteMessage.s())) {
                    ackTask = b6_2.r(null);
                } else {
                    Bundle ackData = new Bundle();
                    ackData.putString("google.message_id", remoteMessage.s());
                    Intent messageIntent = remoteMessage.x;
                    if (messageIntent.hasExtra("google.product_id")) {
                        // The 0 default is never used, because the extra is read only after
                        // hasExtra confirms it is present.
                        productId = messageIntent.getIntExtra("google.product_id", 0);
                    }
                    if (productId != null) {
                        ackData.putInt("google.product_id", productId);
                    }
                    Context messagingContext = (Context) this.secondArg;
                    ackData.putBoolean("supports_message_handled", true);
                    vc.m_2 messenger = vc.m_2.c(messagingContext);
                    int messageRequestId;
                    synchronized (messenger) {
                        // The post-increment runs under the messenger's lock, so concurrent
                        // callers get distinct ids. For example, a = 7 gives id 7 and leaves a at
                        // 8.
                        messageRequestId = messenger.a++;
                    }
                    ackTask = messenger.d(new vc.k_2(messageRequestId, 2, ackData, 0));
                }
                CountDownLatch latch = (CountDownLatch) this.firstArg;
                ackTask.d(vc.h_2.x, new va.g_2(latch, 4));
                return;
            // Replays lifecycle steps to a newly added callback up to the fragment's current state
            // y. A state above 0 calls d with the bundle saved under callbackKey. Then 2 or more
            // adds h, 3 or more f, 4 or more i, and 5 or more e, always in that order. For
            // example, state 3 calls d, h and f.
            case 17:
                zzb lifecycleFragment = (zzb) this.firstArg;
                LifecycleCallback lifecycleCallback = (LifecycleCallback) this.secondArg;
                String callbackKey = (String) this.thirdArg;
                int state = lifecycleFragment.y;
                if (state > 0) {
                    Bundle savedState = lifecycleFragment.X;
                    if (savedState != null) {
                        bundle = savedState.getBundle(callbackKey);
                    }
                    lifecycleCallback.d(bundle);
                }
                if (lifecycleFragment.y >= 2) {
                    lifecycleCallback.h();
                }
                if (lifecycleFragment.y >= 3) {
                    lifecycleCallback.f();
                }
                if (lifecycleFragment.y >= 4) {
                    lifecycleCallback.i();
                }
                if (lifecycleFragment.y >= 5) {
                    lifecycleCallback.e();
                    return;
                }
                return;
            // Identical replay for the zzd fragment. The state thresholds and call order must stay
            // in step with case 17.
            case 18:
                zzd supportFragment = (zzd) this.firstArg;
                LifecycleCallback supportCallback = (LifecycleCallback) this.secondArg;
                String supportKey = (String) this.thirdArg;
                int supportState = supportFragment.y;
                if (supportState > 0) {
                    Bundle supportSavedState = supportFragment.X;
                    if (supportSavedState != null) {
                        bundle = supportSavedState.getBundle(supportKey);
                    }
                    supportCallback.d(bundle);
                }
                if (supportFragment.y >= 2) {
                    supportCallback.h();
                }
                if (supportFragment.y >= 3) {
                    supportCallback.f();
                }
                if (supportFragment.y >= 4) {
                    supportCallback.i();
                }
                if (supportFragment.y >= 5) {
                    supportCallback.e();
                    return;
                }
                return;
            // Requests the install referrer for packageName from the bound service. It runs s() on
            // the scheduler before and after the call. A null reply bundle and any exception from
            // the transaction are logged rather than rethrown. A null service is logged as not
            // initialized and skips the call.
            case 19:
                v0_2 referrerConnection = (v0_2) this.firstArg;
                ce.w0_2 referrerClient = referrerConnection.y;
                String packageName = referrerConnection.x;
                com.google.android.gms.internal.measurement.k0_2 referrerService = (com.google.android.gms.internal.measurement.k0_2) this.secondArg;
                j1 measurement = referrerClient.a;
                d1_2 scheduler = measurement.g0;
                j1.d(scheduler);
                scheduler.s();
                k0_2 referrerLogger = measurement.f0;
                if (referrerService != null) {
                    Bundle referrerRequest = new Bundle();
                    referrerRequest.putString("package_name", packageName);
                    try {
                        l0_2 referrerProxy = (l0_2) referrerService;
                        Parcel data = referrerProxy.j0();
                        com.google.android.gms.internal.measurement.h0_2.c(data, referrerRequest);
                        Parcel reply = referrerProxy.f3(data, 1);
                        Bundle referrerResponse = (Bundle) com.google.android.gms.internal.measurement.h0_2.a(reply, Bundle.CREATOR);
                        // The reply Parcel is recycled only after the Bundle has been read from
                        // it.
                        reply.recycle();
                        if (referrerResponse == null) {
                            j1.d(referrerLogger);
                            referrerLogger.c0.d("Install Referrer Service returned a null response");
                        }
                    } catch (Exception ex) {
                        j1.d(referrerLogger);
                        String errorMessage = ex.getMessage();
                        referrerLogger.c0.b(errorMessage, "Exception occurred while retrieving the Install Referrer");
                    }
                } else {
                    j1.d(referrerLogger);
                    referrerLogger.f0.d("Attempting to use Install Referrer Service while it is not initialized");
                }
                d1_2 clientScheduler = referrerClient.a.g0;
                j1.d(clientScheduler);
                clientScheduler.s();
                throw new IllegalStateException("Unexpected call on client side");
            // Serializes the default parameters as a "dep" event and stores the bytes in
            // default_event_params under the app id. A -1 return from insertWithOnConflict and any
            // SQLiteException are both logged, and the task ends without retrying.
            case 20:
                l1_2 defaultParamsService = (l1_2) this.secondArg;
                String eventAppId = (String) this.thirdArg;
                Bundle defaultParams = (Bundle) this.firstArg;
                ce.i_2 database = defaultParamsService.x.X;
                m3_2.n(database);
                database.s();
                database.w();
                ce.r_2 defaultParamsEvent = new ce.r_2((j1) database.x, "", eventAppId, "dep", 0L, defaultParams);
                byte[] paramsBytes = database.t().G(defaultParamsEvent).c();
                // The logged size is the length of the serialized bytes, not the number of
                // parameters in the Bundle.
                database.i().k0.c(database.o().c(eventAppId), "Saving default event parameters, appId, data size", Integer.valueOf(paramsBytes.length));
                ContentValues contentValues = new ContentValues();
                contentValues.put("app_id", eventAppId);
                contentValues.put("parameters", paramsBytes);
                try {
                    if (database.z().insertWithOnConflict("default_event_params", null, contentValues, 5) == -1) {
                        database.i().c0.b(k0_2.w(eventAppId), "Failed to insert default event parameters (got -1). appId");
                        return;
                    }
                    return;
                } catch (SQLiteException sqlEx) {
                    k0_2 databaseLogger = database.i();
                    databaseLogger.c0.c(k0_2.w(eventAppId), "Error storing default event parameters. appId", sqlEx);
                    return;
                }
            // Calls W() first, then routes the conditional property. When X.zza() is null it goes
            // to k, otherwise to E.
            case 21:
                l1_2 conditionalService = (l1_2) this.firstArg;
                conditionalService.x.W();
                ce.d conditionalProperty = (ce.d) this.secondArg;
                t3_2 conditionalAppInfo = (t3_2) this.thirdArg;
                if (conditionalProperty.X.zza() == null) {
                    conditionalService.x.k(conditionalProperty, conditionalAppInfo);
                    return;
                } else {
                    conditionalService.x.E(conditionalProperty, conditionalAppInfo);
                    return;
                }
            // Calls W() before passing the event and the string in thirdArg to m.
            case 22:
                l1_2 eventService = (l1_2) this.firstArg;
                eventService.x.W();
                eventService.x.m((t_2) this.secondArg, (String) this.thirdArg);
                return;
            // Cases 23, 25, 26 and 27 delegate to the private methods above, which read the same
            // three fields.
            case 23:
                applyEesToEvent();
                return;
            // Like case 21, this calls W() first. A null zza() passes only the attribute's y field
            // to t, while a non-null one passes the whole attribute to o.
            case 24:
                l1_2 propertyService = (l1_2) this.firstArg;
                propertyService.x.W();
                q3_2 userAttribute = (q3_2) this.secondArg;
                t3_2 attributeAppInfo = (t3_2) this.thirdArg;
                if (userAttribute.zza() == null) {
                    propertyService.x.t(userAttribute.y, attributeAppInfo);
                    return;
                } else {
                    propertyService.x.o(userAttribute, attributeAppInfo);
                    return;
                }
            case 25:
                fetchAppInstanceIdInBackground();
                return;
            case 26:
                fetchAppInstanceIdSynchronously();
                return;
            case 27:
                sendDefaultEventParameters();
                return;
            // Logs that the last upload request was processed, then hands the job parameters to
            // the b3_2 held in jobHandler.y.
            case 28:
                r5.i_2 jobHandler = (r5.i_2) this.secondArg;
                k0_2 jobLogger = (k0_2) this.thirdArg;
                JobParameters jobParameters = (JobParameters) this.firstArg;
                jobHandler.getClass();
                jobLogger.k0.d("AppMeasurementJobService processed last upload request.");
                ((b3_2) jobHandler.y).h(jobParameters);
                return;
            // Every taskType without its own case lands here, so a fling task can use any number
            // other than 0 to 28.
            default:
                continueFlingScroll();
                return;
        }
    }

    /**
     * Fixes taskType 10 with the manager in secondArg and the context in thirdArg, the two fields
     * case 10 reads.
     */
    public h_2(yb.h0_2 manager, Context context) {
        this.taskType = 10;
        this.secondArg = manager;
        this.thirdArg = context;
        this.firstArg = "admob";
    }

    /**
     * Fixes taskType 13. The reporter goes in secondArg, the action in thirdArg and the Pair array
     * in firstArg, matching case 13's casts.
     */
    public h_2(pf0 reporter, String action, Pair[] enabled) {
        this.taskType = 13;
        this.secondArg = reporter;
        this.thirdArg = action;
        this.firstArg = enabled;
    }

    /**
     * Fixes taskType 14. The second parameter becomes the namespace used as the channel map key,
     * and the third becomes the message passed to the channel.
     */
    public h_2(tc.v_2 installRequest, String signalManager, String proto) {
        this.taskType = 14;
        this.secondArg = installRequest;
        this.thirdArg = signalManager;
        this.firstArg = proto;
    }

    /**
     * The parameter order differs from the first constructor: the first parameter goes to
     * secondArg, the second to thirdArg and the third to firstArg. Cases built this way read their
     * arguments with that mapping.
     */
    public h_2(Object webView, Object signals, Object callback, int taskType) {
        this.taskType = taskType;
        this.secondArg = webView;
        this.thirdArg = signals;
        this.firstArg = callback;
    }

    /**
     * Fixes taskType 2. The WebView goes in secondArg and the script in thirdArg, the two fields
     * case 2 reads.
     */
    public h_2(CustomMessageHandler handler, WebView webView, String script) {
        this.taskType = 2;
        this.firstArg = handler;
        this.secondArg = webView;
        this.thirdArg = script;
    }
}
