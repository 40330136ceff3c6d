/*
 * Runs one of many small deferred jobs, picked by an integer kind. Each job casts the stored
 * target and argument to the types its branch expects, then acts on them when run() is called. The
 * branches complete task sources from a loader call, adjust window or status-bar state, load URLs
 * or inline video markup into weakly held web views, queue events or flush a bridge dispatcher,
 * post a wallet lookup result to live data, and write scope cache files. Every other kind binds a
 * comment's text to a view. The branches share nothing except the three final fields, so each kind
 * must be paired with matching target and argument types, or run() throws ClassCastException.
 */
package app.netstate;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import android.webkit.WebView;

import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.MutableLiveData;

import app.comments.text.CommentActionHandler;
import app.comments.text.MediaContentHolder;
import app.comments.ui2.BindArguments;

import bridge.EventDispatcher;

import com.facebook.react.bridge.ReactContext;
import com.google.android.gms.internal.pal.h5_2;
import com.google.firebase.messaging.FirebaseMessaging;
import com.reactnativesystemnavigationbar.SystemNavigationBarModule;
import com.swmansion.reanimated.layoutReanimation.SharedTransitionManager;
import com.urbanairship.UALog;
import com.urbanairship.UAirship;
import com.urbanairship.actions.WalletLoadingActivity;
import com.urbanairship.http.RequestException;
import com.urbanairship.iam.view.MediaView;
import com.urbanairship.webkit.AirshipWebView;

import options.SourceOptionsDefault;

import errors.ErrorReporter;

import events.BridgeEvent;

import resource.AssociationRequest;
import http.ResourceLoader;
import http.ResourceProvider;

import io.sentry.ILogger;
import io.sentry.SpotlightIntegration;
import io.sentry.a3_2;
import io.sentry.android.core.AppLifecycleIntegration;
import io.sentry.android.core.SentryPerformanceProvider;
import io.sentry.android.core.TempSensorBreadcrumbsIntegration;
import io.sentry.android.core.r0_2;
import io.sentry.n0_2;
import io.sentry.o3_2;
import io.sentry.p2_2;
import io.sentry.q0_2;
import io.sentry.y3_2;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.GZIPOutputStream;

import listeners.ListenerRegistry;

import media.MediaInfo;
import media.MediaType;

import runtime.Intrinsics;
import ag.Preconditions2;

import landaZo.core.domain.appenum.ContentType;
import landaZo.core.domain.model.Comment;
import landaZo.core.domain.model.Content;
import landaZo.core.view.ResizableTextView;

import tasks.TaskCompletion;

import tracking.ListenerTracker;

import wallet.WalletResult;

import web.WebContentController;

public final class DispatchRunnable implements Runnable {

    /**
     * Picks the branch in run(): values 0 to 28 have their own cases, and any other value,
     * negative ones included, falls to the comment-binding default branch.
     */
    public final int kind;

    /**
     * Object the job acts on; its required type depends on kind, for example a FirebaseMessaging
     * for kind 1, a WeakReference to a WebView for kinds 8 and 9, or a MediaContentHolder for the
     * default branch.
     */
    public final Object target;

    /**
     * Second input for the job, such as the task source to complete, a URI, an event or a cache
     * payload; kinds 26 and 27 treat null as a separate case instead of writing it.
     */
    public final Object argument;

    /**
     * Stores the values without checking them, so a mismatched type only shows up when run() casts
     * it.
     */
    public DispatchRunnable(final int kind, final Object target, final Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        Object argument = this.argument;

        switch (kind) {
            case 0:
                com.google.ads.interactivemedia.v3.impl.c target1 = (com.google.ads.interactivemedia.v3.impl.c) target;
                Intent intent = (Intent) argument;
                // Hands the intent to the static method a on that class.
                com.google.ads.interactivemedia.v3.impl.c.a(intent);
                break;
            case 1:
                FirebaseMessaging target2 = (FirebaseMessaging) target;
                TaskCompletion taskCompletionSource = (TaskCompletion) argument;
                h5_2 shared = FirebaseMessaging.k;
                // Any exception from the call becomes the task's error, so whoever waits on the
                // task sees the failure instead of the exception leaving the runnable.
                try {
                    taskCompletionSource.setResult(target2.a());
                    return;
                } catch (Exception e) {
                    taskCompletionSource.setError(e);
                    return;
                }
            case 2:
                // Same completion pattern as kind 1, with the result taken from
                // SessionState.load().
                SessionState target3 = (SessionState) target;
                TaskCompletion taskCompletionSource2 = (TaskCompletion) argument;
                try {
                    taskCompletionSource2.setResult(target3.load());
                    return;
                } catch (Exception e2) {
                    taskCompletionSource2.setError(e2);
                    return;
                }
            case 3:
                ListenerRegistry target4 = (ListenerRegistry) target;
                Object key2 = argument;
                // A null key fails here, before the lock is taken and before any collection is
                // touched.
                Preconditions2.checkNotNull(key2);
                // Removing the key from the map, the pending queue and the tracker under one lock
                // means other code synchronizing on the same object sees all three removals at
                // once.
                synchronized (((com.google.firebase.storage.u_2) target4.owner).a) {
                    ((HashMap) target4.listenersByKey).remove(key2);
                    ((Queue) target4.pendingQueue).remove(key2);
                    ListenerTracker tracker = ListenerTracker.instance;
                    tracker.release(key2);
                }
                break;
            case 4:
                // Kinds 4, 5 and 10 forward both values to a static method on the target's class.
                SystemNavigationBarModule.h((Window) target, (Integer) argument);
                break;
            case 5:
                SharedTransitionManager.b((SharedTransitionManager) target, (ViewParent) argument);
                break;
            case 6:
                Activity activity = (Activity) target;
                String style = (String) argument;
                Window window = activity.getWindow();
                View decorView = window.getDecorView();
                Window window2 = activity.getWindow();
                // The light status-bar appearance is set to true only when style equals "dark";
                // any other string, for example "light", sets it to false.
                new WindowInsetsControllerCompat(window2, decorView).setAppearanceLightStatusBars(Intrinsics.areEqual(style, "dark"));
                break;
            case 7:
                MutableLiveData mutableLiveData;
                WalletLoadingActivity walletLoadingActivity = (WalletLoadingActivity) target;
                Uri uri = (Uri) argument;
                // Each path below that returns posts one WalletResult: the parsed URI, a result
                // with both parts null when the response is null, or the RequestException.
                mutableLiveData = walletLoadingActivity.X;
                try {
                    UALog.d("Runner starting");
                    ResourceProvider resourceProvider = UAirship.j().p.b;
                    // Builds a GET request for the given URI with the two null slots, default
                    // source options and false, and executes it together with the resolver object
                    // on the next line.
                    AssociationRequest associationRequest = new AssociationRequest(uri, "GET", null, null, SourceOptionsDefault.DEFAULT, false);
                    androidx.constraintlayout.core.state.b_2 resolver = new androidx.constraintlayout.core.state.b_2(2);
                    Object response = ((ResourceLoader) resourceProvider).execute(associationRequest, resolver).result;
                    // A non-null result is cast to String and parsed as the wallet URI.
                    if (response != null) {
                        String str = (String) response;
                        mutableLiveData.postValue(new WalletResult(Uri.parse(str), null));
                        return;
                    } else {
                        UALog.w("No result found for Wallet URL, finishing action.");
                        mutableLiveData.postValue(new WalletResult(null, null));
                        return;
                    }
                } catch (RequestException e3) {
                    mutableLiveData.postValue(new WalletResult(null, e3));
                    return;
                }
            case 8:
                Reference reference = (WeakReference) target;
                WebContentController controller = (WebContentController) argument;
                // The web view is held weakly, so if it has already been collected the job does
                // nothing and the URL is dropped.
                WebView webView = (WebView) reference.get();
                if (webView != null) {
                    String str2 = (String) controller.content.url;
                    webView.loadUrl(str2);
                    break;
                }
                break;
            case 9:
                int i = MediaView.c0;
                Reference reference2 = (WeakReference) target;
                MediaInfo mediaInfo = (MediaInfo) argument;
                WebView webView2 = (WebView) reference2.get();
                if (webView2 != null) {
                    MediaType video = MediaType.VIDEO;
                    MediaType mediaType = mediaInfo.type;
                    String str3 = mediaInfo.url;
                    // Video media gets inline HTML with a full-size video element; every other
                    // media type loads the URL directly.
                    if (video == mediaType) {
                        // In the pattern, %% becomes a literal %, so the element gets height and
                        // width of 100%, and %s takes the one encoded URL; String.valueOf turns a
                        // null url into the text "null" rather than failing.
                        Locale locale = Locale.ROOT;
                        // The URL is escaped so it cannot break out of the src attribute.
                        String format = String.format(locale, "<body style=\"margin:0\"><video playsinline controls height=\"100%%\" width=\"100%%\" src=\"%s\"></video></body>", Arrays.copyOf(new Object[]{TextUtils.htmlEncode(String.valueOf(str3))}, 1));
                        webView2.loadData(format, "text/html", "UTF-8");
                        break;
                    } else {
                        // Here the url goes to loadUrl as given, without the encoding used for the
                        // video markup.
                        webView2.loadUrl(str3);
                        break;
                    }
                }
                break;
            case 10:
                AirshipWebView.d((AirshipWebView) target, (String) argument);
                break;
            case 11:
                EventDispatcher dispatcher = (EventDispatcher) target;
                BridgeEvent event = (BridgeEvent) argument;
                // Under the map's lock, an event whose key is already pending is first offered to
                // merge; it is added to the queue as a new entry when the key is absent, in which
                // case merge is never called, or when merge returns false.
                synchronized (dispatcher.pendingByKey) {
                    if (!dispatcher.pendingByKey.containsKey(event.getKey()) || !dispatcher.merge(event)) {
                        dispatcher.queue.add(event);
                    }
                }
                return;
            case 12:
                EventDispatcher dispatcher2 = (EventDispatcher) target;
                // Kinds 12 and 13 each set one piece of dispatcher state, the enabled flag or the
                // React context, and then call flush so queued events are handled with the new
                // state.
                dispatcher2.enabled = (Boolean) argument;
                dispatcher2.flush();
                return;
            case 13:
                EventDispatcher dispatcher3 = (EventDispatcher) target;
                dispatcher3.reactContext = (ReactContext) argument;
                dispatcher3.flush();
                return;
            case 14:
                ((io.sentry.l) target).l((q0_2) argument);
                break;
            case 15:
                io.sentry.y_2 owner = (io.sentry.y_2) target;
                n0_2 sentryExecutorService = (n0_2) argument;
                // Passes the shutdown timeout, in milliseconds, from the owner's options to the
                // executor's d method.
                sentryExecutorService.d(owner.a.getShutdownTimeoutMillis());
                return;
            case 16:
                io.sentry.f0_2 hub = (io.sentry.f0_2) target;
                o3_2 options = (o3_2) argument;
                // Passes the flush timeout from the options to the hub's g method.
                hub.g(options.getFlushTimeoutMillis());
                return;
            case 17:
                SpotlightIntegration spotlightIntegration = (SpotlightIntegration) target;
                p2_2 clientReport = (p2_2) argument;
                try {
                    o3_2 sentryOptions = spotlightIntegration.x;
                    // Options must be set before anything is sent; when they are missing, the
                    // thrown exception is caught by the outer catch and only logged.
                    if (sentryOptions == null) {
                        throw new IllegalArgumentException("SentryOptions are required to send envelopes.");
                    }
                    // A configured connection URL takes priority; otherwise the flag e_2.a chooses
                    // between two fixed local stream addresses.
                    HttpURLConnection connection = SpotlightIntegration.a(sentryOptions.getSpotlightConnectionUrl() != null
                            ? spotlightIntegration.x.getSpotlightConnectionUrl()
                            : io.sentry.util.e_2.a ? "http://10.0.2.2:8969/stream" : "http://localhost:8969/stream");
                    // The report is serialized through gzip into the request body;
                    // try-with-resources closes the gzip stream first, which writes its trailer
                    // before the underlying output stream closes.
                    try (OutputStream outputStream = connection.getOutputStream();
                         OutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
                        spotlightIntegration.x.getSerializer().k(clientReport, gZIPOutputStream);
                    } catch (Throwable th) {
                        spotlightIntegration.y.i(a3_2.ERROR, "An exception occurred while submitting the envelope to the Sentry server.", th);
                    } finally {
                        // The finally block still reads the response code after a serialization
                        // error; an IOException from it goes to the outer catch and is logged as a
                        // connection error.
                        int responseCode = connection.getResponseCode();
                        spotlightIntegration.y.k(a3_2.DEBUG, "Envelope sent to spotlight: %d", responseCode);
                        try {
                            // The input stream is closed before disconnect, and an IOException
                            // from that close is ignored so disconnect still runs.
                            connection.getInputStream().close();
                        } catch (IOException ignored) {
                        } finally {
                            connection.disconnect();
                        }
                    }
                } catch (Exception e) {
                    spotlightIntegration.y.i(a3_2.ERROR, "An exception occurred while creating the connection to spotlight.", e);
                }
                return;
            case 18:
                io.sentry.android.core.a_2 monitor = (io.sentry.android.core.a_2) target;
                io.sentry.transport.g_2 source = (io.sentry.transport.g_2) argument;
                int i0 = io.sentry.android.core.a_2.i0;
                // Stores the value from source.j() and only then clears f0, so code that reads f0
                // as false finds e0 already set.
                monitor.e0 = source.j();
                monitor.f0.set(false);
                break;
            case 19:
                AppLifecycleIntegration integration = (AppLifecycleIntegration) target;
                io.sentry.f0_2 appHub = (io.sentry.f0_2) argument;
                integration.a(appHub);
                return;
            case 20:
                r0_2 callbacks = (r0_2) target;
                AtomicBoolean atomicBoolean = (AtomicBoolean) argument;
                // compareAndSet lets only the first run holding this AtomicBoolean do the cleanup;
                // later runs find it already true and return without locking.
                if (atomicBoolean.compareAndSet(false, true)) {
                    SentryPerformanceProvider sentryPerformanceProvider = callbacks.Y;
                    // Under the provider's lock, calls j on two fields of the shared c instance,
                    // then unregisters the provider's lifecycle callback, but only when both the
                    // application and the callback are non-null.
                    synchronized (sentryPerformanceProvider) {
                        io.sentry.android.core.performance.c metrics = io.sentry.android.core.performance.c.c();
                        metrics.c.j();
                        metrics.b.j();
                        Application application = sentryPerformanceProvider.y;
                        if (application != null) {
                            r0_2 callback = sentryPerformanceProvider.X;
                            if (callback != null) {
                                application.unregisterActivityLifecycleCallbacks(callback);
                            }
                        }
                    }
                }
                return;
            case 21:
                TempSensorBreadcrumbsIntegration sensorIntegration = (TempSensorBreadcrumbsIntegration) target;
                o3_2 options2 = (o3_2) argument;
                // Checking Z and calling a under the c0 lock keeps that check and the call from
                // interleaving with other code that locks c0.
                synchronized (sensorIntegration.c0) {
                    if (!sensorIntegration.Z) {
                        sensorIntegration.a(options2);
                    }
                }
                return;
            case 22:
                io.sentry.android.core.internal.util.j_2 frameTracker = (io.sentry.android.core.internal.util.j_2) target;
                ILogger iLogger = (ILogger) argument;
                int i3 = io.sentry.android.core.internal.util.j_2.m0;
                try {
                    // Choreographer.getInstance() needs a thread with a Looper and throws
                    // otherwise; the failure is logged and g0 keeps whatever value it had before.
                    frameTracker.g0 = Choreographer.getInstance();
                } catch (Throwable th6) {
                    iLogger.i(a3_2.ERROR, "Error retrieving Choreographer instance. Slow and frozen frames will not be reported.", th6);
                }
                return;
            case 23:
                io.sentry.cache.e_2 cache = (io.sentry.cache.e_2) target;
                Collection collection = (Collection) argument;
                // Kinds 23, 24 and 28 write their payload through a_2.d, using the cache's
                // options, the ".scope-cache" name and a fixed JSON file name per kind.
                io.sentry.cache.a_2.d(cache.a, collection, ".scope-cache", "breadcrumbs.json");
                return;
            case 24:
                io.sentry.cache.e_2 cache2 = (io.sentry.cache.e_2) target;
                Map map = (Map) argument;
                io.sentry.cache.a_2.d(cache2.a, map, ".scope-cache", "tags.json");
                return;
            case 25:
                io.sentry.cache.e_2 cache3 = (io.sentry.cache.e_2) target;
                try {
                    ((Runnable) argument).run();
                    return;
                } catch (Throwable th7) {
                    cache3.a.getLogger().i(a3_2.ERROR, "Serialization task failed", th7);
                    return;
                }
            case 26:
                io.sentry.cache.e_2 cache4 = (io.sentry.cache.e_2) target;
                y3_2 traceContext = (y3_2) argument;
                // A null trace context takes the a_2.a path with the same names instead of being
                // written through a_2.d; kind 27 does the same for a null transaction name.
                if (traceContext == null) {
                    io.sentry.cache.a_2.a(cache4.a, ".scope-cache", "trace.json");
                    return;
                } else {
                    io.sentry.cache.a_2.d(cache4.a, traceContext, ".scope-cache", "trace.json");
                    return;
                }
            case 27:
                io.sentry.cache.e_2 cache5 = (io.sentry.cache.e_2) target;
                String str4 = (String) argument;
                if (str4 == null) {
                    io.sentry.cache.a_2.a(cache5.a, ".scope-cache", "transaction.json");
                    return;
                } else {
                    io.sentry.cache.a_2.d(cache5.a, str4, ".scope-cache", "transaction.json");
                    return;
                }
            case 28:
                io.sentry.cache.e_2 cache6 = (io.sentry.cache.e_2) target;
                io.sentry.protocol.c contexts = (io.sentry.protocol.c) argument;
                io.sentry.cache.a_2.d(cache6.a, contexts, ".scope-cache", "contexts.json");
                return;
            default:
                // Handles every kind not matched above: it finds the comment's first TEXT part and
                // shows it in the holder's text view, or hides the view when there is no usable
                // text.
                MediaContentHolder holder = (MediaContentHolder) target;
                BindArguments args = (BindArguments) argument;
                int i4 = MediaContentHolder.INIT_MARKER;
                Comment comment = args.commentVM.comment;
                // First text part of the comment, if any.
                Content next = null;
                // The loop stops at the first TEXT part, so for parts [IMAGE, TEXT "a", TEXT "b"]
                // only "a" is bound and "b" is never shown.
                Iterator<?> iterator = comment.getContent().iterator();
                while (iterator.hasNext()) {
                    Content candidate = (Content) iterator.next();
                    if (candidate.getType() == ContentType.TEXT) {
                        next = candidate;
                        break;
                    }
                }
                Content content2 = next;
                ResizableTextView mediaImage = (ResizableTextView) holder.imageView;
                String title;
                boolean hidden = true;
                // hidden stays true for a missing TEXT part, for null text, or for empty text; a
                // comment whose only text part is "" therefore hides the view.
                if (content2 != null && (title = content2.getText()) != null && title.length() != 0) {
                    hidden = false;
                }
                if (hidden) {
                    // The view also stops taking layout space.
                    mediaImage.setVisibility(View.GONE);
                    return;
                } else {
                    // The listeners are attached before the text is set.
                    mediaImage.setVisibility(View.VISIBLE);
                    mediaImage.setLandaZoErrorHandler((ErrorReporter) holder.dependency);
                    // The three CommentActionHandler instances share the holder and the comment
                    // and differ only in the int passed, 0, 2 or 3.
                    mediaImage.setIsViewCollapsedChangedListener(new CommentActionHandler(holder, comment, 0));
                    mediaImage.setAfterTextModifyAction(new CommentActionHandler(holder, comment, 2));
                    String title1222 = content2.getText();
                    boolean edited = comment.getEdited();
                    // Passes the text, the isLorraZo and edited flags, and a third handler to the
                    // view in one call.
                    mediaImage.setResizableText(title1222, args.isLorraZo, edited, new CommentActionHandler(holder, comment, 3));
                    return;
                }
        }
    }
}
