/*
 * Holds up to eight untyped slots whose meaning depends on the kind stored in a, and each
 * constructor or factory fills them for one use. The factories f (kind 8) and g (kind 6) start two
 * background tasks through j and keep them in h and i; task failures go to i(Exception). Instances
 * of kind 4 and the default kind keep one of those factory-built instances in c_3. Their h()
 * builds a base map from that instance's task i, and b(), c() and e() add more keys on top of it.
 * Other kinds use the slots to build a media description, an ad request, a web session setup or
 * calendar styles.
 */
package android.support.v4.media;

import adsession.ContentType;
import adsession.SessionOwner;

import ag.c1;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import display.FilterRequest;

import auth.AuthTarget;

import client.AdLoaderBuilder;
import client.AppRegistry;
import client.TypingCommentUseCase;

import com.cellit.cellitnews.wrgb.R;
import com.facebook.react.uimanager.d0_2;
import com.google.android.gms.internal.ads.a01;
import com.google.android.gms.internal.ads.bb_2;
import com.google.android.gms.internal.ads.c01;
import com.google.android.gms.internal.ads.d01;
import com.google.android.gms.internal.ads.di_2;
import com.google.android.gms.internal.ads.dm_2;
import com.google.android.gms.internal.ads.e01;
import com.google.android.gms.internal.ads.e0_2;
import com.google.android.gms.internal.ads.f0_2;
import com.google.android.gms.internal.ads.gr;
import com.google.android.gms.internal.ads.gz;
import com.google.android.gms.internal.ads.ho1;
import com.google.android.gms.internal.ads.hp0;
import com.google.android.gms.internal.ads.ib_2;
import com.google.android.gms.internal.ads.j51;
import com.google.android.gms.internal.ads.jo1;
import com.google.android.gms.internal.ads.n41;
import com.google.android.gms.internal.ads.nk_2;
import com.google.android.gms.internal.ads.no1;
import com.google.android.gms.internal.ads.ob_2;
import com.google.android.gms.internal.ads.oo_2;
import com.google.android.gms.internal.ads.pb1;
import com.google.android.gms.internal.ads.qu0;
import com.google.android.gms.internal.ads.rs0;
import com.google.android.gms.internal.ads.t9_2;
import com.google.android.gms.internal.ads.un_2;
import com.google.android.gms.internal.ads.uq_2;
import com.google.android.gms.internal.ads.v20;
import com.google.android.gms.internal.ads.vz0;
import com.google.android.gms.internal.ads.wb_2;
import com.google.android.gms.internal.ads.xe0;
import com.google.android.gms.internal.ads.xe_2;
import com.google.android.gms.internal.ads.xz0;
import com.google.android.gms.internal.ads.yb_2;
import com.google.android.gms.internal.ads.yy;
import com.google.android.gms.internal.ads.z00;
import com.google.android.gms.internal.measurement.b6_2;
import com.google.android.gms.internal.pal.c9_2;
import com.google.android.gms.internal.pal.ka_2;
import com.google.android.gms.internal.pal.sc_2;
import com.google.android.gms.internal.pal.tc_2;
import com.google.android.gms.internal.pal.vc_2;
import com.google.android.gms.internal.pal.wc_2;
import com.google.android.gms.internal.pal.xa_2;
import com.google.android.gms.internal.pal.xc_2;
import com.google.android.gms.internal.pal.yc_2;
import com.google.android.gms.internal.pal.za_2;
import com.google.android.material.datepicker.MaterialCalendar;

import defaults.DefaultSettings;

import display.CommentCreationViewModelApi;
import display.DisplayContent;
import display.DisplayReporter;
import media.session.MediaSessionCollector;

import ads.model.FallbackLauncher;

import fp.a0_2;

import app.bridge.DelegatingHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import ads.nonce.FailureDispatcher;

import tasks.OnFailureListener;
import tasks.ResultTask;
import tasks.TaskHolder;

import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.resources.MaterialResources;

import timing.DisplayTimer;

import util.BundleSender;

import videostats.VideoStatsBuffer;

public final class p_2 {
    // Selects which of the behaviours held by this class an instance has.
    public int a;
    /**
     * The remaining slots have no fixed type, and each kind casts them to its own types, so
     * reading a slot through a method meant for another kind fails with ClassCastException.
     */
    public Object c_3;
    public Object d_2;
    public Object e;
    public Object f;
    public Object h;
    public Object i;
    public Object b;
    public Object g;

    /**
     * Shared by the f and g factories; h and i stay null here and the factory fills them right
     * after.
     */
    public p_2(Context context, Executor executor, Object reporter, Object settings, Object primarySource,
            Object fallbackSource, int kind) {
        a = kind;
        b = context;
        c_3 = executor;
        d_2 = reporter;
        e = settings;
        f = primarySource;
        g = fallbackSource;
    }

    /**
     * Builds a kind-8 instance whose slot h always ends up holding something that later consumers
     * cast to ResultTask and read without blocking.
     */
    public static p_2 f(Context context, Executor executor, sc_2 reporter, tc_2 settings) {
        p_2 builder = new p_2(context, executor, reporter, settings, new wc_2(), new xc_2(), 8);
        // When the settings flag b is set, h comes from a background task built from vc_2 with
        // selector 0; otherwise h is built at once from the primary source's zza() value.
        if (((tc_2) builder.e).b) {
            builder.h = builder.j(new vc_2(builder, 0));
        } else {
            builder.h = b6_2.r(((yc_2) builder.f).zza());
        }
        // Unlike h, slot i is always filled by a background task, so readers of i must handle a
        // task that has not finished yet.
        builder.i = builder.j(new vc_2(builder, 1));
        return builder;
    }

    /**
     * Same construction as f but with the kind-6 types, so j routes task failures through the
     * kind-6 branch of i(Exception).
     */
    public static p_2 g(Context context, ExecutorService service, vz0 reporter, xz0 settings) {
        p_2 builder = new p_2(context, service, reporter, settings, new c01(), new d01(), 6);
        if (((xz0) builder.e).b) {
            builder.h = builder.j(new a01(builder, 0));
        } else {
            builder.h = b6_2.r(((e01) builder.f).zza());
        }
        builder.i = builder.j(new a01(builder, 1));
        return builder;
    }

    /**
     * The false passed to build is the only option this call sets; the result is cast to uq_2
     * without a check.
     */
    public static uq_2 k(Context context, oo_2 config) {
        return (uq_2) new AdLoaderBuilder(context, config).build(context, false);
    }

    /**
     * Sends a bundle with a fixed action and the given flow under the ad unit id read from the
     * global AppRegistry, so AppRegistry.instance and its appSettings must already be set.
     */
    public static void l(Context context, String flow) {
        Bundle bundle = new Bundle();
        bundle.putString("action", "no_ads_fallback");
        bundle.putString("flow", flow);
        AppRegistry registry = AppRegistry.instance;
        BundleSender sender = registry.bundleSender;
        String adUnitId = registry.appSettings.adUnitId;
        BundleSender.send(context, adUnitId, bundle, new DelegatingHandler(sender, 20));
    }

    /**
     * Slot order follows the MediaDescriptionCompat arguments: b is the media id, c_3 the title,
     * d_2 the subtitle, e the description, f the icon bitmap, g the icon URI, i the extras and h
     * the media URI.
     */
    public final MediaDescriptionCompat a() {
        return new MediaDescriptionCompat((String) b, (CharSequence) c_3, (CharSequence) d_2, (CharSequence) e,
                (Bitmap) f, (Uri) g, (Bundle) i, (Uri) h);
    }

    /**
     * Both branches run the same steps on different state types: the "lts" value is added on top
     * of the base map from h().
     */
    public final HashMap b() {
        switch (a) {
            case 4:
                {
                    wb_2 state = (wb_2) this.d_2;
                    HashMap map = h();
                    // A value of -2 or less with nothing from a() is rewritten to -3 and stays
                    // stored. For example, i0 = -2 with a() null puts -3 under "lts", and later
                    // calls also report -3.
                    if (state.i0 <= -2L && state.a() == null) {
                        state.i0 = -3L;
                    }
                    map.put("lts", state.i0);
                    return map;
                }
            default:
                {
                    xa_2 state = (xa_2) this.d_2;
                    HashMap map = h();
                    if (state.i0 <= -2L && state.a() == null) {
                        state.i0 = -3L;
                    }
                    map.put("lts", state.i0);
                    return map;
                }
        }
    }

    /**
     * Adds device info and network and view measures to the base map. The info comes from the
     * source instance's task h when it succeeded, and otherwise from its primary source f.
     */
    public final HashMap c() {
        int kind = a;
        long networkType = 0L;
        switch (kind) {
            case 4:
                {
                    xz0 settings = (xz0) b;
                    p_2 source = (p_2) this.c_3;
                    HashMap map = h();
                    e01 primary = (e01) source.f;
                    ResultTask task = (ResultTask) source.h;
                    // The fallback value is computed before the task check, so zza() runs even
                    // when the task result is used. An unfinished task counts as not successful,
                    // so this never blocks.
                    t9_2 info = primary.zza();
                    if (task.isSuccessful()) {
                        info = (t9_2) task.getResult();
                    }
                    map.put("gai", settings.b);
                    map.put("did", info.y0());
                    map.put("dst", info.t0().x);
                    map.put("doo", info.q0());
                    // The network key "nt" is only written when a monitor is present; a null
                    // monitor leaves it out of the map.
                    bb_2 monitor = (bb_2) this.f;
                    if (monitor != null) {
                        // Transport 4 is VPN, 1 is Wi-Fi, 0 is cellular.
                        detect: {
                            // The capabilities are read under a class-wide lock, so a concurrent
                            // update to monitor.y cannot be seen halfway through the checks. The
                            // first matching transport wins.
                            synchronized (bb_2.class) {
                                NetworkCapabilities capabilities = (NetworkCapabilities) monitor.y;
                                if (capabilities != null) {
                                    if (capabilities.hasTransport(4)) {
                                        networkType = 2L;
                                        break detect;
                                    }
                                    // VPN is tested first, so a VPN over Wi-Fi reports 2. Cellular
                                    // leaves the starting value 0.
                                    if (((NetworkCapabilities) monitor.y).hasTransport(1)) {
                                        networkType = 1L;
                                        break detect;
                                    }
                                    if (((NetworkCapabilities) monitor.y).hasTransport(0)) {
                                        break detect;
                                    }
                                }
                                // This line is reached only when capabilities are null or none of
                                // the three transports match, and -1 marks "unknown".
                                networkType = -1L;
                            }
                        }
                        map.put("nt", networkType);
                    }
                    yb_2 view = (yb_2) this.g;
                    if (view != null) {
                        // "vs" is the span b - a only while flag d is set. For example, a = 100, b
                        // = 350 and d true give 250, while d false gives -1.
                        map.put("vs", view.d ? view.b - view.a : -1L);
                        yb_2 current = (yb_2) this.g;
                        // The value c is read and then reset to -1, so each value is reported
                        // once. A second call reports -1 unless something has set c again in
                        // between.
                        long previous = current.c;
                        current.c = -1L;
                        map.put("vf", previous);
                    }
                    return map;
                }
            default:
                {
                    HashMap map = h();
                    p_2 source = (p_2) this.c_3;
                    yc_2 primary = (yc_2) source.f;
                    ResultTask task = (ResultTask) source.h;
                    c9_2 info = primary.zza();
                    if (task.isSuccessful()) {
                        info = (c9_2) task.getResult();
                    }
                    map.put("gai", ((tc_2) b).b);
                    map.put("did", info.q0());
                    // This branch reports e0() minus one under "dst", where the kind-4 branch
                    // reports t0().x, so the two branches give that key differently.
                    map.put("dst", info.e0() - 1);
                    map.put("doo", info.b0());
                    ka_2 monitor = (ka_2) this.f;
                    if (monitor != null) {
                        // Transport 4 is VPN, 1 is Wi-Fi, 0 is cellular.
                        detect: {
                            synchronized (ka_2.class) {
                                NetworkCapabilities capabilities = (NetworkCapabilities) monitor.y;
                                if (capabilities != null) {
                                    if (capabilities.hasTransport(4)) {
                                        networkType = 2L;
                                        break detect;
                                    }
                                    if (((NetworkCapabilities) monitor.y).hasTransport(1)) {
                                        networkType = 1L;
                                        break detect;
                                    }
                                    if (((NetworkCapabilities) monitor.y).hasTransport(0)) {
                                        break detect;
                                    }
                                }
                                networkType = -1L;
                            }
                        }
                        map.put("nt", networkType);
                    }
                    za_2 view = (za_2) this.g;
                    if (view != null) {
                        map.put("vs", view.d ? view.b - view.a : -1L);
                        za_2 current = (za_2) this.g;
                        long previous = current.c;
                        current.c = -1L;
                        map.put("vf", previous);
                    }
                    return map;
                }
        }
    }

    /**
     * Metadata is attached only when the URI in g is present; a null g sends a null metadata
     * object even if e and f are set.
     */
    public final un_2 d() {
        Uri uri = (Uri) this.g;
        nk_2 adMetadata;
        if (uri != null) {
            List list = (List) e;
            n41 requestInfo = (n41) this.f;
            adMetadata = new nk_2(uri, list, requestInfo);
        } else {
            adMetadata = null;
        }
        String adUnit = (String) b;
        // A null ad unit in b becomes an empty string, so un_2 never receives null for it.
        String resolvedAdUnit = adUnit == null ? "" : adUnit;
        ib_2 clientOptions = new ib_2(0);
        di_2 requestOptions = new di_2();
        dm_2 adFormat = (dm_2) this.i;
        gr nullOptions = gr.y;
        return new un_2(resolvedAdUnit, clientOptions, adMetadata, requestOptions, nullOptions, adFormat);
    }

    /**
     * Adds the collected entries under "vst" and leaves an empty list in their place, so each
     * batch is reported once. With no stats holder in i, the key is left out.
     */
    public final HashMap e() {
        switch (a) {
            case 4:
                {
                    rs0 stats = (rs0) this.i;
                    HashMap map = h();
                    if (stats != null) {
                        List entries = (List) stats.y;
                        // Swapping the list in, rather than clearing it, hands the old list to the
                        // map unchanged, while the holder starts again with an immutable empty
                        // list.
                        stats.y = Collections.emptyList();
                        map.put("vst", entries);
                    }
                    return map;
                }
            default:
                {
                    VideoStatsBuffer stats = (VideoStatsBuffer) this.i;
                    HashMap map = h();
                    if (stats != null) {
                        List entries = stats.entries;
                        stats.entries = Collections.emptyList();
                        map.put("vst", entries);
                    }
                    return map;
                }
        }
    }

    /**
     * Builds the base map that b(), c() and e() extend. It holds version and settings values from
     * b, an "int" value from the source instance's task i, or from its fallback g while that task
     * has not succeeded, the "up" value from e and optional counters from h.
     */
    public final HashMap h() {
        switch (a) {
            case 4:
                {
                    HashMap map = new HashMap<>();
                    xz0 settings = (xz0) b;
                    p_2 source = (p_2) this.c_3;
                    e01 fallback = (e01) source.g;
                    ResultTask task = (ResultTask) source.i;
                    t9_2 defaultInfo = fallback.zza();
                    // As in c(), the fallback from zza() is always computed, and the task result
                    // is used only when it has already succeeded.
                    t9_2 info = task.isSuccessful() ? (t9_2) task.getResult() : defaultInfo;
                    map.put("v", settings.a_4);
                    map.put("gms", ((xz0) b).c);
                    map.put("int", info.z0());
                    map.put("up", ((ob_2) e).a());
                    // A new Throwable records the call stack at the time the map is built; nothing
                    // throws it.
                    map.put("t", new Throwable());
                    f0_2 metrics = (f0_2) this.h;
                    if (metrics != null) {
                        long currentQueued;
                        // Both cases read the same field, so the value is the same whatever
                        // metrics.a holds. The same applies to the three switches below.
                        switch (metrics.a) {
                            case 1:
                                currentQueued = metrics.b;
                                break;
                            default:
                                currentQueued = metrics.b;
                                break;
                        }
                        map.put("tcq", currentQueued);
                        f0_2 queuedMetrics = (f0_2) this.h;
                        long previousQueued;
                        switch (queuedMetrics.a) {
                            case 1:
                                previousQueued = queuedMetrics.c;
                                break;
                            default:
                                previousQueued = queuedMetrics.c;
                                break;
                        }
                        map.put("tpq", previousQueued);
                        // The four value keys come from method calls on the metrics object, not
                        // direct field reads, so whatever those methods compute at call time is
                        // what gets reported.
                        map.put("tcv", ((f0_2) this.h).b());
                        map.put("tpv", ((f0_2) this.h).e());
                        map.put("tchv", ((f0_2) this.h).a());
                        map.put("tphv", ((f0_2) this.h).c());
                        f0_2 currentMetrics = (f0_2) this.h;
                        long currentCount;
                        switch (currentMetrics.a) {
                            case 1:
                                currentCount = currentMetrics.h;
                                break;
                            default:
                                currentCount = currentMetrics.h;
                                break;
                        }
                        map.put("tcc", currentCount);
                        f0_2 previousMetrics = (f0_2) this.h;
                        long previousCount;
                        switch (previousMetrics.a) {
                            case 1:
                                previousCount = previousMetrics.i;
                                break;
                            default:
                                previousCount = previousMetrics.i;
                                break;
                        }
                        map.put("tpc", previousCount);
                    }
                    return map;
                }
            default:
                {
                    HashMap map = new HashMap<>();
                    tc_2 settings = (tc_2) b;
                    p_2 source = (p_2) this.c_3;
                    yc_2 fallback = (yc_2) source.g;
                    ResultTask task = (ResultTask) source.i;
                    c9_2 defaultInfo = fallback.zza();
                    c9_2 info = task.isSuccessful() ? (c9_2) task.getResult() : defaultInfo;
                    map.put("v", settings.a_4);
                    map.put("gms", ((tc_2) b).c);
                    map.put("int", info.r0());
                    // Slot e is cast to ob_2 in both branches, so every kind that calls h() must
                    // store that type in e.
                    map.put("up", ((ob_2) e).a());
                    map.put("t", new Throwable());
                    f0_2 metrics = (f0_2) this.h;
                    if (metrics != null) {
                        long currentQueued;
                        switch (metrics.a) {
                            case 1:
                                currentQueued = metrics.b;
                                break;
                            default:
                                currentQueued = metrics.b;
                                break;
                        }
                        map.put("tcq", currentQueued);
                        f0_2 queuedMetrics = (f0_2) this.h;
                        long previousQueued;
                        switch (queuedMetrics.a) {
                            case 1:
                                previousQueued = queuedMetrics.c;
                                break;
                            default:
                                previousQueued = queuedMetrics.c;
                                break;
                        }
                        map.put("tpq", previousQueued);
                        map.put("tcv", ((f0_2) this.h).b());
                        map.put("tpv", ((f0_2) this.h).e());
                        map.put("tchv", ((f0_2) this.h).a());
                        map.put("tphv", ((f0_2) this.h).c());
                        f0_2 currentMetrics = (f0_2) this.h;
                        long currentCount;
                        switch (currentMetrics.a) {
                            case 1:
                                currentCount = currentMetrics.h;
                                break;
                            default:
                                currentCount = currentMetrics.h;
                                break;
                        }
                        map.put("tcc", currentCount);
                        f0_2 previousMetrics = (f0_2) this.h;
                        long previousCount;
                        switch (previousMetrics.a) {
                            case 1:
                                previousCount = previousMetrics.i;
                                break;
                            default:
                                previousCount = previousMetrics.i;
                                break;
                        }
                        map.put("tpc", previousCount);
                    }
                    return map;
                }
        }
    }

    /**
     * Handles failures from tasks started by j. For an InterruptedException, the thread's
     * interrupt flag is set again so code further up still sees the interrupt. The exception is
     * then passed to the reporter in d_2 with code 2025 and -1.
     */
    public final void i(Exception exception) {
        switch (a) {
            case 6:
                if (exception instanceof InterruptedException) {
                    Thread.currentThread().interrupt();
                }
                ((vz0) d_2).c(2025, -1L, exception);
                return;
            default:
                if (exception instanceof InterruptedException) {
                    Thread.currentThread().interrupt();
                }
                ((sc_2) d_2).c(2025, -1L, exception);
                return;
        }
    }

    /**
     * Runs the callable on the executor in c_3 and registers a failure listener on that same
     * executor, so failure handling never runs on the caller's thread.
     */
    public final TaskHolder j(Callable callable) {
        switch (a) {
            case 6:
                {
                    TaskHolder task = b6_2.d(callable, (Executor) c_3);
                    // Kind 6 handles failures directly through i(Exception); other kinds register
                    // a FailureDispatcher bound to this instance with selector 2.
                    OnFailureListener listener = this::i;
                    task.addFailureListener((Executor) c_3, listener);
                    return task;
                }
            default:
                {
                    TaskHolder task = b6_2.d(callable, (Executor) c_3);
                    FailureDispatcher dispatcher = new FailureDispatcher(this, 2);
                    task.addFailureListener((Executor) c_3, dispatcher);
                    return task;
                }
        }
    }

    /**
     * Kind 11 stores the session owner and web view. It starts with an empty list in e, an empty
     * map in f and empty strings in h and g, so later code can add to them without null checks.
     * Slot i holds the HTML content type.
     */
    public p_2(SessionOwner owner, WebView webView) {
        ContentType type = ContentType.HTML;
        a = 11;
        e = new ArrayList<>();
        f = new HashMap<>();
        this.c_3 = owner;
        this.d_2 = webView;
        b = null;
        i = type;
        h = "";
        g = "";
    }

    /**
     * Kind 12 checks its arguments with c1.u before storing any slot, so a failed check stops
     * construction before anything is kept.
     */
    public p_2(DisplayContent content, DisplayReporter reporter, CommentCreationViewModelApi actionsRunner,
            DisplayTimer displayTimer, a0_2 modelScope, FilterRequest attributeHandler,
            FallbackLauncher eventHandler) {
        a = 12;
        c1.u(reporter, "reporter");
        c1.u(actionsRunner, "actionsRunner");
        c1.u(displayTimer, "displayTimer");
        c1.u(modelScope, "modelScope");
        c1.u(attributeHandler, "attributeHandler");
        c1.u(eventHandler, "eventHandler");
        b = content;
        this.c_3 = reporter;
        this.d_2 = actionsRunner;
        e = displayTimer;
        this.f = modelScope;
        this.g = attributeHandler;
        this.h = eventHandler;
        // The SharedFlow is taken from the event handler's second field and kept in i as a
        // separate reference.
        i = (kotlinx.coroutines.flow.SharedFlow) eventHandler.second;
        // This runs last because it passes this instance to the MediaSessionCollector, and every
        // slot must already be set before the instance leaves the constructor.
        d0_2.E(modelScope, null, null, new MediaSessionCollector(this, null), 3);
    }

    public p_2(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh,
            Object eighth, int kind) {
        a = kind;
        b = first;
        c_3 = second;
        d_2 = third;
        e = fourth;
        f = fifth;
        g = sixth;
        h = seventh;
        i = eighth;
    }

    /**
     * Kind 1 checks only the audience with c1.u; identifier and target are stored as given.
     */
    public p_2(String identifier, String audience, AuthTarget target) {
        a = 1;
        c1.u(audience, "audience");
        b = identifier;
        this.c_3 = audience;
        this.d_2 = target;
    }

    /**
     * Kind 2 stores its providers in argument order in slots b through h, and slot i stays null.
     */
    public p_2(TypingCommentUseCase keys, pb1 values, pb1 expiration, pb1 access, xe_2 removal, pb1 augmentation,
            pb1 second) {
        a = 2;
        b = keys;
        this.c_3 = values;
        this.d_2 = expiration;
        e = access;
        this.f = removal;
        this.g = augmentation;
        this.h = second;
    }

    /**
     * Kind 5 stores itself in c_3 and wraps the context and value with jo1.a before building
     * providers.
     */
    public p_2(gz unit, Context context, String value) {
        a = 5;
        c_3 = this;
        b = unit;
        this.d_2 = jo1.a(context);
        e = jo1.a(value);
        no1 contextProvider = (no1) this.d_2;
        gz component = (gz) b;
        no1 gmsLocalService = component.l0;
        // The order of steps matters: f is built first, then g from the unit's local service, then
        // h from f and g, then i from h and g. Each later provider needs the earlier ones.
        this.f = new qu0(contextProvider, gmsLocalService, component.m0);
        no1 adLoaderProvider = ho1.b(new hp0(gmsLocalService, 10));
        g = adLoaderProvider;
        no1 executor = component.d;
        jo1 appState = component.A;
        no1 dependencyBundle = (no1) this.f;
        xe0 config = DefaultSettings.current;
        yy filter = component.k;
        // Selector 8 here and 9 for slot i pick different behaviour in z00, whose two calls take
        // their arguments in different orders.
        no1 adContextProvider = ho1.b(new z00(contextProvider, executor, appState, dependencyBundle,
                adLoaderProvider, config, filter, 8));
        h = adContextProvider;
        no1 valueProvider = (no1) e;
        no1 hybridContext = component.y;
        i = ho1.b(new z00(appState, contextProvider, valueProvider, adContextProvider, adLoaderProvider, filter,
                hybridContext, 9));
    }

    /**
     * Builds a scope on the main immediate dispatcher and passes it on, so the default setup
     * always runs the collector on the main thread.
     */
    public p_2(DisplayContent content, DisplayReporter reporter, CommentCreationViewModelApi actionsRunner,
            DisplayTimer displayTimer) {
        this(content, reporter, actionsRunner, displayTimer,
                com.bumptech.glide.d.a(kotlinx.coroutines.Dispatchers.getMain().getImmediate().plus(com.bumptech.glide.d.c())));
    }

    // The same scope backs the model and the event handler.
    private p_2(DisplayContent content, DisplayReporter reporter, CommentCreationViewModelApi actionsRunner,
            DisplayTimer displayTimer, a0_2 scope) {
        this(content, reporter, actionsRunner, displayTimer, scope, new FilterRequest(), new FallbackLauncher(scope));
    }

    /**
     * Kind 9 turns each day and year style from the theme's materialCalendarStyle into an object
     * through l.a. It also keeps a Paint coloured with the range fill colour.
     */
    public p_2(Context context) {
        a = 9;
        // resolveTypedValueOrThrow throws when the theme has no materialCalendarStyle, so this
        // constructor needs a Material calendar theme on the context.
        TypedArray array = context.obtainStyledAttributes(MaterialAttributes.resolveTypedValueOrThrow(context,
                R.attr.materialCalendarStyle, MaterialCalendar.class.getCanonicalName()).data,
                R.styleable.MaterialCalendar);
        // getResourceId returns 0 for a style attribute that is missing, and that 0 is passed on
        // to l.a unchanged.
        b = com.facebook.react.uimanager.l.a(array.getResourceId(R.styleable.MaterialCalendar_dayStyle, 0), context);
        h = com.facebook.react.uimanager.l.a(array.getResourceId(R.styleable.MaterialCalendar_dayInvalidStyle, 0), context);
        c_3 = com.facebook.react.uimanager.l.a(array.getResourceId(R.styleable.MaterialCalendar_daySelectedStyle, 0), context);
        d_2 = com.facebook.react.uimanager.l.a(array.getResourceId(R.styleable.MaterialCalendar_dayTodayStyle, 0), context);
        ColorStateList colors = MaterialResources.getColorStateList(context, array, R.styleable.MaterialCalendar_rangeFillColor);
        e = com.facebook.react.uimanager.l.a(array.getResourceId(R.styleable.MaterialCalendar_yearStyle, 0), context);
        f = com.facebook.react.uimanager.l.a(array.getResourceId(R.styleable.MaterialCalendar_yearSelectedStyle, 0), context);
        g = com.facebook.react.uimanager.l.a(array.getResourceId(R.styleable.MaterialCalendar_yearTodayStyle, 0), context);
        Paint paint = new Paint();
        i = paint;
        // Only the default colour of the state list is used, so other colour states do not affect
        // the range fill paint.
        paint.setColor(colors.getDefaultColor());
        // The typed array is recycled only after every read from it, because reading from a
        // recycled array is not allowed.
        array.recycle();
    }

    /**
     * Only kind 3 gets defaults; any other kind leaves every slot null, so its owner must fill the
     * slots before use.
     */
    public p_2(int kind) {
        a = kind;
        if (kind != 3) {
            return;
        }
        c_3 = new e0_2(13);
        d_2 = new v20();
        e = Collections.emptyList();
        f = j51.Z;
        h = new e0_2(27);
        i = dm_2.a;
    }
}
