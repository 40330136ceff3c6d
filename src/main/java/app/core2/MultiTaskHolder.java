/*
 * Bundles many unrelated helpers into one holder whose int kind picks a role, with three untyped
 * slots (primary, secondary, tertiary) whose contents are fixed by the constructor used. Each
 * method casts the slots to the types its role stores, so a method must only be called on a holder
 * built by the matching constructor, or a ClassCastException follows. Roles include a
 * view-hierarchy flattener (kind 13) that queues operations on a t1_2 and looks views up in a
 * kind-14 registry, DRM provisioning over a set of sessions (kind 1), a blank-skipping line reader
 * (kind 2), image decoding from a buffer, stream or file descriptor (kinds 4, 5 and 6), a
 * triple-list sorted insert (kind 22), main-thread progress polling (kind 17), a doubly linked
 * node list and file writing and committing into a disk cache.
 */
package app.core2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.mediarouter.media.MediaRouter;

import com.bitmovin.media3.common.util.Util;
import com.bitmovin.media3.exoplayer.drm.DefaultDrmSession;
import com.bitmovin.media3.exoplayer.drm.DefaultDrmSessionManager;
import com.bitmovin.media3.exoplayer.drm.ExoMediaDrm;
import com.bitmovin.media3.exoplayer.source.LoadEventInfo;
import com.bitmovin.media3.extractor.DefaultExtractorsFactory;
import com.bitmovin.media3.extractor.Extractor;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.n_2;
import com.facebook.common.file.FileUtils;
import com.facebook.react.bridge.JSBundleLoader;
import com.facebook.react.bridge.JavaScriptExecutorFactory;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.facebook.react.bridge.ReadableType;
import com.facebook.react.p_2;
import com.facebook.react.uimanager.IllegalViewOperationException;
import com.facebook.react.uimanager.d1_2;
import com.facebook.react.uimanager.e0_2;
import com.facebook.react.uimanager.f0_2;
import com.facebook.react.uimanager.g0_2;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.m2_2;
import com.facebook.react.uimanager.q1_2;
import com.facebook.react.uimanager.t1_2;
import com.facebook.react.uimanager.v1_2;
import com.google.ads.interactivemedia.v3.impl.k0_2;
import com.google.ads.interactivemedia.v3.impl.l;
import com.google.ads.interactivemedia.v3.impl.s_2;
import com.google.ads.interactivemedia.v3.impl.u_2;
import com.google.ads.interactivemedia.v3.impl.w_2;
import com.google.ads.interactivemedia.v3.internal.zztg;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.h11;
import com.google.android.gms.internal.ads.js0;
import com.google.android.gms.internal.ads.v0_2;
import com.google.android.gms.internal.ads.vc_2;
import com.google.android.gms.internal.cast.b0_2;
import com.google.android.gms.internal.measurement.y4_2;

import apiclient.ServiceClient;

import app.bridge.TaggedHolder;
import app.bridge.TaskRunnable;
import app.bridge2.PendingTask;
import app.core.ConfiguredHandler;
import app.webbridge.ResponseInterceptor;

import buffers.BackPressedAction;
import buffers.ByteBufferInputStream;
import buffers.ByteBufferUtil;

import callbacks.Callback;

import cast.RemoteMediaClient;

import castsession.SessionClient;
import castsession.SessionPayload;

import checks.Checks;

import collect.CollectionIterator;
import collect.TrackGroupCollection;

import config.Settings;

import decode.BitmapResources;
import decode.IncompleteFileException;
import decode.RewindableStream;

import disk.DiskStorage;

import drawable.FrameDrawable;

import drmrequest.RequestTask;

import errorlog.CacheErrorLogger;

import image.transcode.AdOverlayLauncher;

import imageload.ByteBufferReader;
import imageload.DescriptorReader;
import encode.LoginClickAction;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import linked.PostButtonThemeAction;

import logging.RealtimeState;

import pages.PageViewHolder;

import pools.BitmapPool;
import pool.BytePool;

import progress.AdTimeRange;
import progress.ContentProgressSource;

import results.Response;

import runnable.tasks.ConversationViewModel;
import castsession.SessionAction;
import runnable.tasks.SessionHost;

import safearea.ImageTypes;

import scheduling.SchedulingConfig;

import streams.CountingOutputStream;

import strings.AnimationUtils2;

import tasks.TaskSource;

import transport.Randoms;
import transport.RemoteServiceProxy;
import transport.TrackStateKt;

public final class MultiTaskHolder implements DefaultDrmSession.ProvisioningManager, ResponseInterceptor, Callback, SessionAction,
        CallbackToFutureAdapter.Resolver {
    // Selects the role of this holder; the meaning of the three slots depends on it.
    public int kind;
    /**
     * Meaning depends on kind; for example a registry (kind 14) keeps views by tag here, while the
     * DRM role keeps its set of waiting sessions here.
     */
    public Object primary;
    /**
     * For the line reader this is the queue of pushed-back lines; for the linked list it is the
     * head node.
     */
    public Object secondary;
    /**
     * For the line reader this buffers the next line; for the linked list it is the tail; for the
     * flattener it marks tags whose positions were already sent.
     */
    public Object tertiary;

    public MultiTaskHolder() {
        // The no-argument form takes kind 9, which the constructor below leaves with all slots
        // null.
        this(9);
    }

    public MultiTaskHolder(int kind) {
        this.kind = kind;
        // Only kinds 10, 14 and 22 get slots filled here; every other kind returns with null
        // slots, to be set by the caller or by builder-style use such as build().
        if (kind != 10) {
            if (kind != 14) {
                if (kind != 22) {
                    return;
                }
                // Three parallel lists used by insertSorted: labels, tie-breakers and weights,
                // kept at equal length.
                this.primary = new ArrayList();
                this.secondary = new ArrayList();
                this.tertiary = new ArrayList();
                return;
            }
            // Registry layout read by getViewByTag, isRootTag and removeRootView: views by tag,
            // root flags by tag, and a TaggedHolder used for the thread assertion.
            this.primary = new SparseArray();
            this.secondary = new SparseBooleanArray();
            this.tertiary = new TaggedHolder(14, 0);
            return;
        }
        this.primary = new SparseArray();
    }

    public MultiTaskHolder(ConfiguredHandler configuredHandler) {
        this.kind = 3;
        this.primary = configuredHandler;
        // Latched to true by createExtractor once the extension class turns out to be missing;
        // tertiary stays null here, so later calls then return null.
        this.secondary = new AtomicBoolean(false);
    }

    public MultiTaskHolder(DefaultDrmSessionManager defaultDrmSessionManager) {
        this.kind = 1;
        this.tertiary = defaultDrmSessionManager;
        // Sessions waiting for provisioning; secondary holds the one whose request is in flight.
        this.primary = new HashSet();
    }

    public MultiTaskHolder(int kind, Object primary, Object secondary, Object tertiary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    public MultiTaskHolder(Object tertiary, Object primary, Object secondary, int kind) {
        this.kind = kind;
        this.tertiary = tertiary;
        this.primary = primary;
        this.secondary = secondary;
    }

    public MultiTaskHolder(SessionHost sessionHost, y4_2 measurement) {
        ConversationViewModel defaultModel = ConversationViewModel.instance;
        this.kind = 28;
        this.primary = sessionHost;
        this.secondary = measurement;
        this.tertiary = defaultModel;
    }

    public MultiTaskHolder(t1_2 operationQueue, MultiTaskHolder registry) {
        this.kind = 13;
        // Scratch set of tags already given absolute positions during one transitionLayoutOnly
        // call; it must be empty between calls.
        this.tertiary = new SparseBooleanArray();
        this.primary = operationQueue;
        this.secondary = registry;
    }

    public MultiTaskHolder(Context context, Settings settings) {
        this.kind = 24;
        this.primary = context;
        // Stores the package name next to the context so it is read once at construction.
        this.secondary = context.getPackageName();
        this.tertiary = settings.value;
    }

    public MultiTaskHolder(l source, ExecutorService executorService, s_2 state) {
        this.kind = 18;
        this.tertiary = zztg.a(executorService);
        this.primary = state;
        this.secondary = source;
    }

    public MultiTaskHolder(w_2 binding) {
        this.kind = 19;
        this.primary = null;
        this.secondary = binding;
        this.tertiary = null;
    }

    public MultiTaskHolder(k0_2 owner, Object obj) {
        this.kind = 19;
        this.primary = owner;
        this.secondary = null;
        this.tertiary = obj;
    }

    public MultiTaskHolder(h11 target, v0_2 value) {
        this.kind = 16;
        this.primary = target;
        this.secondary = value;
    }

    public MultiTaskHolder(String str, PageViewHolder pageViewHolder, AdOverlayLauncher adOverlayLauncher) {
        this.kind = 27;
        this.tertiary = str;
        this.primary = pageViewHolder;
        this.secondary = adOverlayLauncher;
    }

    public MultiTaskHolder(RemoteMediaClient remoteMediaClient) {
        this.kind = 25;
        this.tertiary = remoteMediaClient;
        // Seeds a counter with a random 16-bit value times 10000, so it starts between 0 and 65535
        // × 10000 = 655,350,000.
        this.secondary = new AtomicLong((Randoms.random.nextLong() & 65535) * 10000);
    }

    public MultiTaskHolder(ContentProgressSource progressSource) {
        this.kind = 17;
        this.secondary = new ArrayList(1);
        // Handler on the main looper, so the progress reports posted by reportProgress run on the
        // UI thread.
        this.primary = new Handler(Looper.getMainLooper());
        this.tertiary = progressSource;
    }

    public MultiTaskHolder(ArrayDeque arrayDeque, BufferedReader bufferedReader) {
        this.kind = 2;
        this.secondary = arrayDeque;
        this.primary = bufferedReader;
    }

    public MultiTaskHolder(RegistryOwner registryOwner) {
        this.kind = 0;
        this.primary = registryOwner;
        this.secondary = new LinkedHashMap();
        this.tertiary = new LinkedHashMap();
    }

    public MultiTaskHolder(p_2 instanceManager, ReactApplicationContext reactApplicationContext) {
        this.kind = 11;
        this.secondary = new HashMap();
        this.primary = reactApplicationContext;
        this.tertiary = instanceManager;
    }

    public MultiTaskHolder(BytePool bytePool, BackPressedAction backPressedAction, List list) {
        this.kind = 5;
        com.bumptech.glide.d.t(bytePool);
        this.secondary = bytePool;
        com.bumptech.glide.d.t(list);
        this.tertiary = list;
        this.primary = new n_2(backPressedAction, bytePool);
    }

    public MultiTaskHolder(p_2 instanceManager, JavaScriptExecutorFactory javaScriptExecutorFactory, JSBundleLoader jSBundleLoader) {
        this.kind = 12;
        this.tertiary = instanceManager;
        Checks.checkNotNull(javaScriptExecutorFactory);
        this.primary = javaScriptExecutorFactory;
        Checks.checkNotNull(jSBundleLoader);
        this.secondary = jSBundleLoader;
    }

    public MultiTaskHolder(ParcelFileDescriptor parcelFileDescriptor, List list, BytePool bytePool) {
        this.kind = 6;
        com.bumptech.glide.d.t(bytePool);
        this.primary = bytePool;
        com.bumptech.glide.d.t(list);
        this.secondary = list;
        this.tertiary = new n_2(parcelFileDescriptor);
    }

    // True when the props only affect layout, so the view may stay layout-only.
    public static boolean hasNoVisualProps(g0_2 props) {
        // A null props map carries no visual properties, so the view can stay layout-only.
        if (props == null) {
            return true;
        }
        ReadableMap readableMap = props.a;
        // An explicit collapsable=false means the view must keep a native view regardless of its
        // other props.
        if (props.c("collapsable") && !readableMap.isNull("collapsable") && !readableMap.getBoolean("collapsable")) {
            return false;
        }
        ReadableMapKeySetIterator keySetIterator = readableMap.keySetIterator();
        while (keySetIterator.hasNextKey()) {
            String nextKey = keySetIterator.nextKey();
            // Keys in m2_2.c need no check; every other key must match one of the cases below with
            // a neutral value, or the method returns false at once.
            if (!m2_2.c.contains(nextKey)) {
                boolean allowed;
                if ("pointerEvents".equals(nextKey)) {
                    String pointerEvents = readableMap.getString(nextKey);
                    // Only these two values keep touch handling the same as having no view; none
                    // and box-only force a real view.
                    allowed = "auto".equals(pointerEvents) || "box-none".equals(pointerEvents);
                } else {
                    switch (nextKey) {
                        case "borderRightColor":
                            // A border color is neutral only as the number 0, which is a fully
                            // transparent ARGB color; a null or non-number value disallows it.
                            allowed = readableMap.getType("borderRightColor") == ReadableType.Number && readableMap.getInt("borderRightColor") == 0;
                            break;
                        case "borderRightWidth":
                            // Widths count as neutral when null or exactly 0.0, so a width of 0.5
                            // already needs a native view.
                            allowed = readableMap.isNull("borderRightWidth") || readableMap.getDouble("borderRightWidth") == 0.0d;
                            break;
                        case "borderTopColor":
                            allowed = readableMap.getType("borderTopColor") == ReadableType.Number && readableMap.getInt("borderTopColor") == 0;
                            break;
                        case "borderTopWidth":
                            allowed = readableMap.isNull("borderTopWidth") || readableMap.getDouble("borderTopWidth") == 0.0d;
                            break;
                        case "borderBottomColor":
                            allowed = readableMap.getType("borderBottomColor") == ReadableType.Number && readableMap.getInt("borderBottomColor") == 0;
                            break;
                        case "borderBottomWidth":
                            allowed = readableMap.isNull("borderBottomWidth") || readableMap.getDouble("borderBottomWidth") == 0.0d;
                            break;
                        case "opacity":
                            // Opacity is neutral only when null or fully opaque at 1.0.
                            allowed = readableMap.isNull("opacity") || readableMap.getDouble("opacity") == 1.0d;
                            break;
                        case "borderLeftColor":
                            allowed = readableMap.getType("borderLeftColor") == ReadableType.Number && readableMap.getInt("borderLeftColor") == 0;
                            break;
                        case "borderLeftWidth":
                            allowed = readableMap.isNull("borderLeftWidth") || readableMap.getDouble("borderLeftWidth") == 0.0d;
                            break;
                        case "borderBlockStartColor":
                            allowed = readableMap.getType("borderBlockStartColor") == ReadableType.Number && readableMap.getInt("borderBlockStartColor") == 0;
                            break;
                        case "overflow":
                            // Only visible overflow avoids clipping; hidden or scroll need a real
                            // view.
                            allowed = readableMap.isNull("overflow") || "visible".equals(readableMap.getString("overflow"));
                            break;
                        case "borderBlockColor":
                            allowed = readableMap.getType("borderBlockColor") == ReadableType.Number && readableMap.getInt("borderBlockColor") == 0;
                            break;
                        case "borderWidth":
                            allowed = readableMap.isNull("borderWidth") || readableMap.getDouble("borderWidth") == 0.0d;
                            break;
                        case "borderBlockEndColor":
                            allowed = readableMap.getType("borderBlockEndColor") == ReadableType.Number && readableMap.getInt("borderBlockEndColor") == 0;
                            break;
                        case "borderRadius":
                            // A radius is allowed only when no backgroundColor is present or it is
                            // null; any non-null backgroundColor, including the number 0, falls
                            // into the branch that returns false.
                            if (readableMap.hasKey("backgroundColor")) {
                                ReadableType type = readableMap.getType("backgroundColor");
                                if (type == ReadableType.Number && readableMap.getInt("backgroundColor") != 0
                                        || type != ReadableType.Null) {
                                    allowed = false;
                                    break;
                                }
                            }
                            // Even without a background, a radius together with a non-null,
                            // non-zero borderWidth needs a native view.
                            allowed = !(readableMap.hasKey("borderWidth") && !readableMap.isNull("borderWidth")
                                    && readableMap.getDouble("borderWidth") != 0.0d);
                            break;
                        default:
                            // Any key not listed above, such as backgroundColor itself or
                            // transform, forces a native view.
                            allowed = false;
                            break;
                    }
                }
                if (!allowed) {
                    return false;
                }
            }
        }
        return true;
    }

    public final void insertSorted(double weight, String label, double tieBreaker) {
        // Finds the first slot whose weight is greater, or whose weight is equal with a greater
        // tie-breaker, keeping the lists ascending by weight and then by tie-breaker; exact
        // duplicates go after existing entries. Example: weights [1.0, 3.0] and a new weight 2.0
        // give index 1.
        int i = 0;
        while (true) {
            if (i >= ((List) this.primary).size()) {
                break;
            }
            double doubleValue = ((Double) ((List) this.tertiary).get(i)).doubleValue();
            double doubleValue2 = ((Double) ((List) this.secondary).get(i)).doubleValue();
            if (weight < doubleValue || (doubleValue == weight && tieBreaker < doubleValue2)) {
                break;
            } else {
                i++;
            }
        }
        ((List) this.primary).add(i, label);
        ((List) this.tertiary).add(i, Double.valueOf(weight));
        ((List) this.secondary).add(i, Double.valueOf(tieBreaker));
    }

    /**
     * Removes every callback and message on the main-thread handler, including the next progress
     * report queued by reportProgress.
     */
    public final void cancelPending() {
        ((Handler) this.primary).removeCallbacksAndMessages(null);
    }

    /**
     * Sends the current content progress to every listener in secondary, then posts a PendingTask
     * built from this holder 200 ms later on the main handler.
     */
    public final void reportProgress() {
        List list = (List) this.secondary;
        AdTimeRange progress = ((ContentProgressSource) this.tertiary).getContentProgress();
        if (progress == null) {
            Log.w("IMASDK", "ContentProgressProvider.getContentProgress() is null. Use VideoProgressUpdate.VIDEO_TIME_NOT_READY instead.");
            // A null from the source is replaced by the not-ready value so listeners never receive
            // null.
            progress = AdTimeRange.notReady;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((u_2) it.next()).b(progress);
        }
        ((Handler) this.primary).postDelayed(new PendingTask(this, 19), 200);
    }

    /**
     * Provisioning failed: the in-flight marker is cleared and every waiting session is told of
     * the error, with 1 passed when flag is true and 3 otherwise.
     */
    @Override
    public final void a(Exception error, boolean flag) {
        this.secondary = null;
        // The loop runs over a copy and the set is cleared first, so sessions added to the set
        // while they are being notified cannot disturb the iteration.
        TrackGroupCollection sessions = TrackGroupCollection.copyOf((Set) this.primary);
        ((Set) this.primary).clear();
        CollectionIterator iterator = sessions.listIterator(0);
        while (iterator.hasNext()) {
            com.bitmovin.media3.exoplayer.drm.b_2 session = (com.bitmovin.media3.exoplayer.drm.b_2) iterator.next();
            session.getClass();
            session.n(!flag ? 3 : 1, error);
        }
    }

    /**
     * Sends the session's string and payload to the remote service as call 13, then records
     * taskSource as the session's single pending task.
     */
    @Override
    public final void accept(Object obj, Object obj2) {
        SessionClient client = (SessionClient) this.primary;
        String str = (String) this.secondary;
        SessionPayload payload = (SessionPayload) this.tertiary;
        ServiceClient serviceClient = (TrackStateKt) obj;
        TaskSource taskSource = (TaskSource) obj2;
        // Checks the session state before any data goes out, so a failing check sends nothing.
        client.verifyState();
        vc_2 service = (RemoteServiceProxy) serviceClient.getService();
        Parcel parcel = service.J2();
        parcel.writeString(str);
        b0_2.c(parcel, payload);
        service.b5(parcel, 13);
        // Only one pending task is kept: an older one is failed with status 2477 before being
        // replaced. The nested block locks the same monitor again, which Java monitors allow.
        synchronized (client.lock) {
            if (client.pendingTask != null) {
                synchronized (client.lock) {
                    TaskSource previous = client.pendingTask;
                    if (previous != null) {
                        previous.setException(Checks.toException(new Status(2477, null, null, null)));
                    }
                    client.pendingTask = null;
                }
            }
            client.pendingTask = taskSource;
        }
    }

    /**
     * Posts the route change to the router's handler with the completer so the future is completed
     * there; the boolean result of post becomes the future's debug tag.
     */
    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        com.google.android.gms.internal.cast.q_2 router = (com.google.android.gms.internal.cast.q_2) this.primary;
        return router.b.post(new TaskRunnable(router, (MediaRouter.RouteInfo) this.secondary, (MediaRouter.RouteInfo) this.tertiary, completer, 12));
    }

    /**
     * Provisioning succeeded: the in-flight marker is cleared and each waiting session for which
     * p() returns true is resumed with l(true).
     */
    @Override
    public final void b() {
        this.secondary = null;
        TrackGroupCollection sessions = TrackGroupCollection.copyOf((Set) this.primary);
        ((Set) this.primary).clear();
        CollectionIterator iterator = sessions.listIterator(0);
        while (iterator.hasNext()) {
            com.bitmovin.media3.exoplayer.drm.b_2 session = (com.bitmovin.media3.exoplayer.drm.b_2) iterator.next();
            if (session.p()) {
                session.l(true);
            }
        }
    }

    /**
     * Every session joins the waiting set, but only the first one that arrives while none is in
     * flight starts a request; later ones wait for b() or a() to settle all of them.
     */
    @Override
    public final void c(com.bitmovin.media3.exoplayer.drm.b_2 session) {
        ((Set) this.primary).add(session);
        if (((com.bitmovin.media3.exoplayer.drm.b_2) this.secondary) != null) {
            return;
        }
        this.secondary = session;
        ExoMediaDrm.ProvisionRequest request = session.b.b();
        session.y = request;
        Handler handler = session.s;
        int utilValue = Util.a_4;
        request.getClass();
        handler.getClass();
        // The request is handed to the session's own handler as message 0, stamped with the
        // current elapsed-realtime clock.
        handler.obtainMessage(0, new RequestTask(LoadEventInfo.a(), true, SystemClock.elapsedRealtime(), request)).sendToTarget();
    }

    /**
     * Flattens the children of a node with n() not equal to 1 into parent's native children,
     * starting at index and keeping their order.
     */
    public final void addSubtreeChildren(e0_2 parent, e0_2 subtree, int index) {
        f0_2 subtreeNode = (f0_2) subtree;
        // A node with n() of 1 has its own native children and must go through addChild.
        Checks.checkCondition(subtreeNode.n() != 1);
        for (int i = 0; i < subtreeNode.k(); i++) {
            f0_2 child = subtreeNode.j(i);
            // Each child must not already have a native parent, or it would be attached twice.
            Checks.checkCondition(child.i0 == null);
            f0_2 parentNode = (f0_2) parent;
            ArrayList nativeChildren = parentNode.j0;
            // The size of j0 before and after each child gives how many native entries that child
            // produced.
            int sizeBefore = nativeChildren == null ? 0 : nativeChildren.size();
            if (child.n() == 3) {
                addSubtreeChildren(parentNode, child, index);
            } else {
                addChild(parentNode, child, index);
            }
            ArrayList nativeChildrenAfter = parentNode.j0;
            // Advances the index by that growth so the next child goes after everything just
            // inserted; a child that adds three entries moves index from 2 to 5.
            index += (nativeChildrenAfter != null ? nativeChildrenAfter.size() : 0) - sizeBefore;
        }
    }

    @Override
    public final Response intercept(Response resource, LoginClickAction options) {
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            return ((ResponseInterceptor) this.secondary).intercept(BitmapResources.obtain(((BitmapDrawable) drawable).getBitmap(), (BitmapPool) this.primary), options);
        }
        if (drawable instanceof FrameDrawable) {
            return ((ResponseInterceptor) this.tertiary).intercept(resource, options);
        }
        return null;
    }

    /**
     * Attaches child under a parent whose n() is 1 at the given native index and queues the
     * matching insert on the operation queue.
     */
    public final void addChild(e0_2 parent, e0_2 child, int index) {
        f0_2 parentNode = (f0_2) parent;
        parentNode.getClass();
        f0_2 childNode = (f0_2) child;
        Checks.checkCondition(parentNode.n() == 1);
        Checks.checkCondition(childNode.n() != 3);
        // The native child list is created lazily with room for four entries.
        if (parentNode.j0 == null) {
            parentNode.j0 = new ArrayList(4);
        }
        parentNode.j0.add(index, childNode);
        // The back-pointer i0 is what removeSubtree and updateAbsolutePositions later use to find
        // the native parent.
        childNode.i0 = parentNode;
        t1_2 operationQueue = (t1_2) this.primary;
        int parentTag = parentNode.x;
        v1_2[] added = {new v1_2(childNode.x, index)};
        operationQueue.h.add(new d1_2(operationQueue, parentTag, null, added, null, 1));
        // A child whose n() is not 1 owns no native children, so its own children are placed
        // directly in the parent right after it.
        if (childNode.n() != 1) {
            addSubtreeChildren(parent, child, index + 1);
        }
    }

    /**
     * For kind 16 a still-pending runnable in tertiary is removed from the handler in primary when
     * the holder is collected, and the slot is cleared.
     */
    @Override
    public final void finalize() throws Throwable {
        switch (this.kind) {
            case 16:
                Runnable runnable = (Runnable) this.tertiary;
                if (runnable != null) {
                    ((Handler) this.primary).removeCallbacks(runnable);
                    this.tertiary = null;
                    break;
                }
                break;
        }
        super.finalize();
    }

    /**
     * Places child under parent at the native index that matches its logical position index,
     * walking up through ancestors whose n() is not 1 to find the real native parent.
     */
    public final void moveChild(e0_2 parent, e0_2 child, int index) {
        f0_2 parentNode = (f0_2) parent;
        // Starts with the offset of the node currently at index within parent, as returned by o().
        int offset = parentNode.o(parentNode.j(index));
        if (parentNode.n() != 1) {
            js0 nativeParent;
            while (true) {
                f0_2 current = (f0_2) parent;
                if (current.n() == 1) {
                    nativeParent = new js0(offset, 7, current);
                    break;
                }
                f0_2 next = current.e0;
                if (next == null) {
                    nativeParent = null;
                    break;
                }
                // Each step up adds the current node's own offset in its parent, plus one when its
                // n() is 2 because that node itself occupies a native slot.
                offset = offset + (current.n() == 2 ? 1 : 0) + next.o(current);
                parent = next;
            }
            if (nativeParent == null) {
                // No ancestor with n() of 1 exists, so there is no native parent yet and nothing
                // is attached.
                return;
            }
            // Switches to the native ancestor and the summed offset carried in the js0 result.
            parent = (e0_2) nativeParent.X;
            offset = nativeParent.y;
        }
        f0_2 childNode = (f0_2) child;
        // A child whose n() is 3 has no native view of its own and is flattened in; any other
        // child is added directly.
        if (childNode.n() != 3) {
            addChild(parent, childNode, offset);
        } else {
            addSubtreeChildren(parent, childNode, offset);
        }
    }

    /**
     * Sends absolute positions for view and its subtree once, skipping tags already marked in the
     * tertiary set.
     */
    public final void markLayoutTags(e0_2 view) {
        f0_2 node = (f0_2) view;
        int tag = node.x;
        if (((SparseBooleanArray) this.tertiary).get(tag)) {
            return;
        }
        ((SparseBooleanArray) this.tertiary).put(tag, true);
        f0_2 ancestor = node.e0;
        int x = node.k0;
        int y = node.l0;
        // Sums the rounded l() and m() values of each ancestor up to the first one whose n() is 1,
        // skipping ancestors for which f() is true. Example: an own offset of 10 under an ancestor
        // at 5 gives 15.
        while (ancestor != null && ancestor.n() != 1) {
            if (!ancestor.f()) {
                x = Math.round(ancestor.l()) + x;
                y = Math.round(ancestor.m()) + y;
            }
            ancestor = ancestor.e0;
        }
        updateAbsolutePositions(view, x, y);
    }

    /**
     * Queues a position update for an attached node whose n() is not 3; otherwise recurses into
     * its children with the accumulated offset added.
     */
    public final void updateAbsolutePositions(e0_2 view, int x, int y) {
        f0_2 node = (f0_2) view;
        if (node.n() != 3) {
            f0_2 nativeParent = node.i0;
            if (nativeParent != null) {
                int tag = node.x;
                t1_2 operationQueue = (t1_2) this.primary;
                f0_2 layoutParent = node.f0;
                // The layout parent f0 is preferred, and the native parent is used when it is
                // unset.
                if (layoutParent == null) {
                    layoutParent = nativeParent;
                }
                operationQueue.h.add(new q1_2(operationQueue, layoutParent.x, tag, x, y, node.m0, node.n0));
                return;
            }
        }
        for (int i = 0; i < node.k(); i++) {
            f0_2 child = node.j(i);
            int childTag = child.x;
            // Marks each child before recursing so the same subtree is never sent twice within one
            // transition.
            if (!((SparseBooleanArray) this.tertiary).get(childTag)) {
                ((SparseBooleanArray) this.tertiary).put(childTag, true);
                updateAbsolutePositions(child, child.k0 + x, child.l0 + y);
            }
        }
    }

    /**
     * Builds the config only when all three slots are set. Example: with primary and tertiary null
     * the message is "Missing required properties: delta flags".
     */
    public final SchedulingConfig build() {
        String str = this.primary == null ? " delta" : "";
        if (this.secondary == null) {
            str = str.concat(" maxAllowedDelay");
        }
        if (this.tertiary == null) {
            str = AnimationUtils2.concat(str, " flags");
        }
        if (str.isEmpty()) {
            return new SchedulingConfig((Long) this.primary, (Long) this.secondary, (Set) this.tertiary);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * Moves the temporary file in secondary to the storage's content file for the key in primary
     * and returns a resource wrapping it.
     */
    public final com.facebook.binaryresource.b_2 commitToCache() throws FileUtils.RenameException {
        ((DiskStorage) this.tertiary).clock.getClass();
        // The time is taken before the rename and later stamped on the file as its last-modified
        // time.
        long currentTimeMillis = System.currentTimeMillis();
        File target = ((DiskStorage) this.tertiary).getContentFile((String) this.primary);
        try {
            Checks.rename((File) this.secondary, target);
        } catch (FileUtils.RenameException e) {
            Throwable cause = e.getCause();
            if (cause != null && !(cause instanceof FileUtils.ParentDirNotFoundException)) {
                boolean fileNotFound = cause instanceof FileNotFoundException;
            }
            CacheErrorLogger errorLogger = ((DiskStorage) this.tertiary).errorLogger;
            int version = DiskStorage.version;
            errorLogger.getClass();
            // A failed rename is always rethrown, so no resource is returned for a file that did
            // not move.
            throw e;
        }
        if (target.exists()) {
            target.setLastModified(currentTimeMillis);
        }
        return new com.facebook.binaryresource.b_2(target);
    }

    /**
     * Kind 4 decodes from the ByteBuffer after rewinding it, kind 5 resets the stream before
     * decoding, and any other kind decodes from the file descriptor.
     */
    public final Bitmap decodeBitmap(BitmapFactory.Options options) {
        int i = this.kind;
        if (i == 4) {
            ByteBuffer buffer = ByteBufferUtil.rewind((ByteBuffer) this.primary);
            return BitmapFactory.decodeStream(new ByteBufferInputStream(buffer), null, options);
        } else if (i == 5) {
            RewindableStream stream = (RewindableStream) ((n_2) this.primary).y;
            // The reset is needed because an earlier getImageType or bounds-only decode has
            // already read from the stream.
            stream.reset();
            return BitmapFactory.decodeStream(stream, null, options);
        } else {
            return BitmapFactory.decodeFileDescriptor(((n_2) this.tertiary).a().getFileDescriptor(), null, options);
        }
    }

    /**
     * Looks up the extension constructor under a lock and creates an extractor with args,
     * returning null when no constructor is available.
     */
    public final Extractor createExtractor(Object... args) {
        Constructor constructor;
        synchronized (((AtomicBoolean) this.secondary)) {
            // Once a ClassNotFoundException has been seen, the supplier is never asked again and
            // the fallback in tertiary is used.
            if (((AtomicBoolean) this.secondary).get()) {
                constructor = (Constructor) this.tertiary;
            } else {
                try {
                    // A constructor found by the supplier is not stored, so each call before the
                    // flag is set asks the supplier again.
                    constructor = ((DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier) this.primary).a();
                } catch (ClassNotFoundException notFound) {
                    ((AtomicBoolean) this.secondary).set(true);
                    constructor = (Constructor) this.tertiary;
                } catch (Exception e) {
                    // Any other lookup failure is wrapped and thrown instead of falling back.
                    throw new RuntimeException("Error instantiating extension", e);
                }
            }
        }
        if (constructor == null) {
            return null;
        }
        try {
            // Failures while creating the instance become IllegalStateException, while a missing
            // constructor only yields null.
            return (Extractor) constructor.newInstance(args);
        } catch (Exception e2) {
            throw new IllegalStateException("Unexpected error creating extractor", e2);
        }
    }

    /**
     * Same three sources as decodeBitmap; a null buffer for kind 4 gives UNKNOWN without running
     * the parsers.
     */
    public final ImageHeaderParser.ImageType getImageType() throws IOException {
        int i = this.kind;
        if (i == 4) {
            List list = (List) this.secondary;
            ByteBuffer buffer = ByteBufferUtil.rewind((ByteBuffer) this.primary);
            return buffer == null ? ImageHeaderParser.ImageType.UNKNOWN : ImageTypes.fromReader(list, new ByteBufferReader(buffer, 0));
        } else if (i == 5) {
            List list = (List) this.tertiary;
            RewindableStream stream = (RewindableStream) ((n_2) this.primary).y;
            stream.reset();
            return ImageTypes.fromStream((BytePool) this.secondary, stream, list);
        } else {
            List list2 = (List) this.secondary;
            n_2 rewinder = (n_2) this.tertiary;
            BytePool bytePool = (BytePool) this.primary;
            return ImageTypes.fromReader(list2, new DescriptorReader(rewinder, bytePool));
        }
    }

    /**
     * Asserts the expected thread, then returns the view registered for tag, or null when none is
     * registered.
     */
    public final e0_2 getViewByTag(int tag) {
        ((TaggedHolder) this.tertiary).assertThread();
        return (e0_2) ((SparseArray) this.primary).get(tag);
    }

    /**
     * Removes each tag in tagsToRemove, deleting it as well only when it also appears in
     * tagsToDelete, and then places each added view at its index; all removals happen before any
     * addition.
     */
    public final void applyUpdates(e0_2 parent, int[] tagsToRemove, v1_2[] viewsToAdd, int[] tagsToDelete) {
        for (int tag : tagsToRemove) {
            boolean delete = false;
            // Linear scan per tag, so the cost grows with the product of both array lengths.
            for (int deleteTag : tagsToDelete) {
                if (deleteTag == tag) {
                    delete = true;
                }
            }
            removeSubtree(((MultiTaskHolder) this.secondary).getViewByTag(tag), delete);
        }
        for (v1_2 viewAtIndex : viewsToAdd) {
            moveChild(parent, ((MultiTaskHolder) this.secondary).getViewByTag(viewAtIndex.a_4), viewAtIndex.b);
        }
    }

    /**
     * Ensures tertiary holds a line: first a line already buffered, then one taken from the queue,
     * then the next non-empty trimmed line of the reader.
     */
    public final boolean hasNextLine() throws IOException {
        if (((String) this.tertiary) != null) {
            return true;
        }
        if (!((Queue) this.secondary).isEmpty()) {
            // Queued lines are returned as they are, without trimming or skipping empty ones.
            String str = (String) ((Queue) this.secondary).poll();
            str.getClass();
            this.tertiary = str;
            return true;
        }
        String trimmed;
        do {
            String readLine = ((BufferedReader) this.primary).readLine();
            this.tertiary = readLine;
            // End of input leaves tertiary null, so later calls read from the reader again.
            if (readLine == null) {
                return false;
            }
            trimmed = readLine.trim();
            this.tertiary = trimmed;
        } while (trimmed.isEmpty());
        return true;
    }

    /**
     * Reports whether tag was registered as a root, after the thread assertion.
     */
    public final boolean isRootTag(int tag) {
        ((TaggedHolder) this.tertiary).assertThread();
        return ((SparseBooleanArray) this.secondary).get(tag);
    }

    /**
     * Moves node to the front of the list, with secondary as head and tertiary as tail; a node
     * that is already head is left in place.
     */
    public final synchronized void appendNode(PostButtonThemeAction node) {
        if (((PostButtonThemeAction) this.secondary) == node) {
            return;
        }
        // Detaching first keeps a node that is already linked from appearing twice.
        unlinkNode(node);
        PostButtonThemeAction head = (PostButtonThemeAction) this.secondary;
        if (head == null) {
            // The first node becomes both head and tail.
            this.secondary = node;
            this.tertiary = node;
            return;
        }
        node.next = head;
        head.previous = node;
        this.secondary = node;
    }

    /**
     * Returns the buffered line and clears it so the next call reads on; throws
     * NoSuchElementException when input is exhausted.
     */
    public final String nextLine() throws IOException {
        if (!hasNextLine()) {
            throw new NoSuchElementException();
        }
        String str = (String) this.tertiary;
        this.tertiary = null;
        return str;
    }

    /**
     * Splices node out by joining its neighbours and moves head or tail inward when node was one
     * of them; an unlinked node passes through unchanged.
     */
    public final synchronized void unlinkNode(PostButtonThemeAction node) {
        PostButtonThemeAction previous = node.previous;
        PostButtonThemeAction next = node.next;
        if (previous != null) {
            previous.next = next;
        }
        if (next != null) {
            next.previous = previous;
        }
        node.previous = null;
        node.next = null;
        if (node == ((PostButtonThemeAction) this.secondary)) {
            this.secondary = next;
        }
        if (node == ((PostButtonThemeAction) this.tertiary)) {
            this.tertiary = previous;
        }
    }

    public final void removeSubtree(e0_2 view, boolean delete) {
        f0_2 node = (f0_2) view;
        // Children of a node whose n() is 1 stay attached to it natively, so only other nodes have
        // their children detached first, from the last one back to the first.
        if (node.n() != 1) {
            for (int k = node.k() - 1; k >= 0; k--) {
                removeSubtree(node.j(k), delete);
            }
        }
        f0_2 nativeParent = node.i0;
        if (nativeParent != null) {
            Checks.checkNotNull(nativeParent.j0);
            // The index is read before removal because the queued operation tells the native side
            // which slot to drop.
            int[] indices = {nativeParent.j0.indexOf(node)};
            Checks.checkNotNull(nativeParent.j0);
            ((f0_2) nativeParent.j0.remove(indices[0])).i0 = null;
            t1_2 operationQueue = (t1_2) this.primary;
            int parentTag = nativeParent.x;
            // Deleted tags are sent only when delete is true; otherwise the view is just detached
            // and can be attached again.
            int[] deletedTags = delete ? new int[]{node.x} : null;
            operationQueue.h.add(new d1_2(operationQueue, parentTag, indices, null, deletedTags, 1));
        }
    }

    /**
     * Unregisters a root view; tag -1 is ignored and an unregistered tag throws.
     */
    public final void removeRootView(int tag) {
        ((TaggedHolder) this.tertiary).assertThread();
        if (tag == -1) {
            return;
        }
        if (!((SparseBooleanArray) this.secondary).get(tag)) {
            throw new IllegalViewOperationException(AnimationUtils2.join("View with tag ", tag, " is not registered as a root view"));
        }
        ((SparseArray) this.primary).remove(tag);
        ((SparseBooleanArray) this.secondary).delete(tag);
    }

    /**
     * Turns a layout-only node into one with its own native view: it is detached, the view is
     * created with props, it is attached again at the same index, its children are moved under it
     * and positions are resent.
     */
    public final void transitionLayoutOnly(e0_2 view, g0_2 props) {
        f0_2 node = (f0_2) view;
        f0_2 parent = node.e0;
        if (parent == null) {
            // A root node without a parent only has its flag changed by D(false).
            node.D(false);
            return;
        }
        int i = -1;
        ArrayList children = parent.d0;
        int indexOf = children == null ? -1 : children.indexOf(node);
        parent.x(indexOf);
        // The old native children are detached without deletion so they can be moved under the new
        // view.
        removeSubtree(view, false);
        node.D(false);
        t1_2 operationQueue = (t1_2) this.primary;
        ThemedReactContext themedContext = node.Y;
        Checks.checkNotNull(themedContext);
        int tag = node.x;
        String className = node.y;
        Checks.checkNotNull(className);
        // The native view is created before the node is attached again, so the queued insert
        // refers to an existing view.
        operationQueue.b(themedContext, tag, className, props);
        parent.c(view, indexOf);
        moveChild(parent, view, indexOf);
        for (int i2 = 0; i2 < node.k(); i2++) {
            moveChild(view, node.j(i2), i2);
        }
        StringBuilder sb = new StringBuilder("Transitioning LayoutOnlyView - tag: ");
        sb.append(node.x);
        sb.append(" - rootTag: ");
        sb.append(node.q());
        sb.append(" - hasProps: ");
        sb.append(props != null);
        sb.append(" - tagsWithLayout.size: ");
        sb.append(((SparseBooleanArray) this.tertiary).size());
        String message = sb.toString();
        if (RealtimeState.logger.isLoggable(4)) {
            RealtimeState.log(4, "NativeViewHierarchyOptimizer", message);
        }
        // The tag set must start empty; it is filled by the marking calls below and cleared at the
        // end.
        Checks.checkCondition(((SparseBooleanArray) this.tertiary).size() == 0);
        markLayoutTags(view);
        // Marks the node itself and then each of its children in order, clearing the set when
        // done.
        while (true) {
            if (i + 1 >= node.k()) {
                ((SparseBooleanArray) this.tertiary).clear();
                return;
            } else {
                i++;
                markLayoutTags(node.j(i));
            }
        }
    }

    /**
     * Writes the writer's output to the file in secondary and checks that the file length equals
     * the number of bytes counted while writing.
     */
    public final void writeToFile(androidx.privacysandbox.ads.adservices.java.internal.a_2 writer) throws IOException {
        FileOutputStream fileOutputStream;
        try {
            fileOutputStream = new FileOutputStream((File) this.secondary);
        } catch (FileNotFoundException e) {
            CacheErrorLogger errorLogger = ((DiskStorage) this.tertiary).errorLogger;
            int version = DiskStorage.version;
            errorLogger.getClass();
            throw e;
        }
        long written;
        try {
            CountingOutputStream countingStream = new CountingOutputStream(fileOutputStream);
            writer.g(countingStream);
            countingStream.flush();
            written = countingStream.count;
        } finally {
            // The stream is closed even when writing throws, before the length check.
            fileOutputStream.close();
        }
        // A short file, for example 100 bytes counted but 80 on disk, throws
        // IncompleteFileException with both values.
        if (((File) this.secondary).length() != written) {
            throw new IncompleteFileException(written, ((File) this.secondary).length());
        }
    }
}
