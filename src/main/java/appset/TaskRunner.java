/*
 * Runs one of twenty-six unrelated jobs, chosen by the integer kind, against the single data
 * object, which each branch casts to the type it expects. The jobs cover app set ID expiry,
 * feature usage reporting, ad SDK setup and method lookup, measurement background and trigger
 * handling, wake lock timeouts, bottom sheet settling, ad and map view re-layout, marker
 * animation, periodic updates and image cache clearing. The caller must pair each kind with data
 * of the matching type, or the cast throws ClassCastException. Any kind outside 0 to 25 falls to
 * the default branch and throws.
 */
package appset;

import ad.EventBase;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import builders.TaskBuilder;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.cast.a2_2;
import com.google.android.gms.internal.cast.c7_2;
import com.google.android.gms.internal.cast.h5_2;
import com.google.android.gms.internal.cast.j1;
import com.google.android.gms.internal.cast.k1_2;
import com.google.android.gms.internal.cast.l1_2;
import com.google.android.gms.internal.cast.p1_2;
import com.google.android.gms.internal.cast.t1_2;
import com.google.android.gms.internal.cast.u4_2;
import com.google.android.gms.internal.cast.v6_2;
import com.google.android.gms.internal.pal.ca_2;
import com.google.android.gms.internal.pal.da_2;
import com.google.android.gms.internal.pal.ga_2;
import com.google.android.gms.internal.pal.gc_2;
import com.google.android.gms.internal.pal.la_2;
import com.google.android.gms.internal.pal.od_2;
import com.google.android.gms.internal.pal.pb_2;
import com.google.android.gms.internal.pal.tj_2;
import com.google.android.gms.internal.pal.xa_2;
import com.google.android.gms.internal.pal.zzec;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.matejdr.admanager.NativeAdViewContainer;
import com.rnmaps.maps.MapMarker;
import com.rnmaps.maps.MapView;
import com.xerdnu.blastedimage.BlastedImageModule;

import fallback.FallbackLauncher;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

import measurement.AppStateTracker;
import measurement.BackgroundTransition;
import app.config.ConfigHelper;
import measurement.ConversationViewModel2;
import measurement.EligibilityUtils;
import measurement.FeatureFlags;
import measurement.MeasurementHost;
import measurement.MutableStateValue;
import measurement.TriggerRegistry;
import measurement.TriggerTask;

import app.netstate.NetworkStatusProvider;

import wakelock.TimedWakeLock;

import work.WorkItem;

public final class TaskRunner implements Runnable {
    /**
     * Selects the branch in run. It is not final, but it must stay consistent with the runtime
     * type of data.
     */
    public int kind;

    /**
     * The object a branch works on, whose expected type differs per kind, for example
     * AppSetIdStore for 0 and TimedWakeLock for 12.
     */
    public final Object data;

    /**
     * Binds a c view to kind 20, the branch that measures and lays out its child view x.
     */
    public TaskRunner(com.matejdr.admanager.c re) {
        this(re, 20);
    }

    /**
     * Used by kind 12. Under the wake lock's own lock, a lock that is still held is logged and
     * reset. If it is still held after reset, refCount is forced to 1 just before release, so
     * release works from a count of exactly one whatever the count was before.
     */
    private final void forceReleaseOnTimeout() {
        TimedWakeLock wakeLock = (TimedWakeLock) data;
        synchronized (wakeLock.lock) {
            if (wakeLock.isHeld()) {
                String valueOf = String.valueOf(wakeLock.tag);
                // String.valueOf never returns null, so the fallback only handles an empty tag,
                // which logs the suffix alone.
                Log.e("WakeLock", valueOf.length() != 0 ? valueOf.concat(" ** IS FORCE-RELEASED ON TIMEOUT **") : new String(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                wakeLock.reset();
                if (wakeLock.isHeld()) {
                    wakeLock.refCount = 1;
                    wakeLock.release();
                }
            }
        }
    }

    @Override
    public final void run() {
        // Used only as the device ID index in kind 21.
        int i = 0;
        switch (kind) {
            case 0:
                // Clears the stored app set ID once it has stayed unused past its expiry window.
                AppSetIdStore store = (AppSetIdStore) data;
                // A missing timestamp reads as -1, which means the ID was never marked as used,
                // and then nothing is cleared.
                long lastUsedTime = store.context.getSharedPreferences("app_set_id_storage", 0).getLong("app_set_id_last_used_time", -1L);
                // 33696000000 ms is 390 days. For a last use at time T, the ID is cleared once the
                // current time passes T + 33696000000.
                long currentTimeMillis = lastUsedTime != -1 ? lastUsedTime + 33696000000L : -1;
                if (currentTimeMillis != -1 && System.currentTimeMillis() > currentTimeMillis) {
                    Context context = store.context;
                    // commit is synchronous and returns false on failure. The two keys are removed
                    // in separate commits, so the ID can be gone while its timestamp remains if
                    // only the second commit fails.
                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id").commit()) {
                        String valueOf = String.valueOf(context.getPackageName());
                        Log.e("AppSet", valueOf.length() != 0 ? "Failed to clear app set ID generated for App ".concat(valueOf) : new String("Failed to clear app set ID generated for App "));
                    }
                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
                        String valueOf = String.valueOf(context.getPackageName());
                        Log.e("AppSet", valueOf.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(valueOf) : new String("Failed to clear app set ID last used time for App "));
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // If a pending g exists, it is turned into an a2_2 through b.c(...).c() and passed
                // to a.b with 223. f is called whether or not anything was pending.
                j1 castLogger = (j1) data;
                k1_2 pending = castLogger.g;
                if (pending != null) {
                    a2_2 event = (a2_2) castLogger.b.c(pending).c();
                    castLogger.a.b(event, 223);
                }
                castLogger.f();
                return;
            case 2:
                u4_2 usageReporter = (u4_2) data;
                // Nothing is reported while the detected set f is empty.
                if (!usageReporter.f.isEmpty()) {
                    HashSet reported = usageReporter.g;
                    HashSet detected = usageReporter.f;
                    // The interval is 172800000 ms (2 days) when the reported set already equals
                    // the detected set, and 86400000 ms (1 day) otherwise, so a changed set is
                    // reported sooner.
                    long interval = reported.equals(detected) ? 172800000 : 86400000;
                    long currentTimeMillis2 = System.currentTimeMillis();
                    // h holds the last report time, and 0 means no report yet, which forces an
                    // upload. Example: h = 1000 with equal sets and now = 172801000 gives a
                    // difference of exactly 172800000, which uploads.
                    if (usageReporter.h == 0 || currentTimeMillis2 - usageReporter.h >= interval) {
                        Object[] args = new Object[0];
                        u4_2.i.b("Upload the feature usage report.", args);
                        // Builds a t1_2 from source name j and client name c. It wraps that and a
                        // copy of the detected features into a p1_2, wraps the p1_2 into an a2_2
                        // report, and sends the report with 243. Each builder's e() is called
                        // before every field is set.
                        h5_2 clientBuilder = t1_2.l();
                        String sourceName = u4_2.j;
                        clientBuilder.e();
                        t1_2.o((t1_2) clientBuilder.y, sourceName);
                        String clientName = usageReporter.c;
                        clientBuilder.e();
                        t1_2.n((t1_2) clientBuilder.y, clientName);
                        t1_2 clientInfo = (t1_2) clientBuilder.c();
                        ArrayList arrayList = new ArrayList();
                        arrayList.addAll(detected);
                        h5_2 usageBuilder = p1_2.l();
                        usageBuilder.e();
                        p1_2.o((p1_2) usageBuilder.y, arrayList);
                        usageBuilder.e();
                        p1_2.n((p1_2) usageBuilder.y, clientInfo);
                        p1_2 usage = (p1_2) usageBuilder.c();
                        h5_2 reportBuilder = a2_2.m();
                        reportBuilder.e();
                        a2_2.s((a2_2) reportBuilder.y, usage);
                        a2_2 report = (a2_2) reportBuilder.c();
                        usageReporter.a.b(report, 243);
                        SharedPreferences sharedPreferences = usageReporter.b;
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        // When the detected set has changed, reported is replaced by detected and
                        // each feature's stored timestamp moves from its detected key to its
                        // reported key. If a reported key already exists, format equals format2
                        // and nothing moves. Example: feature 5 with only
                        // feature_usage_timestamp_detected_feature_5 = 1000 loses that key and
                        // gains feature_usage_timestamp_reported_feature_5 = 1000.
                        if (!reported.equals(detected)) {
                            reported.clear();
                            reported.addAll(detected);
                            Iterator it = reported.iterator();
                            while (it.hasNext()) {
                                String num = Integer.toString(((l1_2) it.next()).x);
                                String format = String.format("%s%s", "feature_usage_timestamp_reported_feature_", num);
                                if (!usageReporter.b.contains(format)) {
                                    format = String.format("%s%s", "feature_usage_timestamp_detected_feature_", num);
                                }
                                String format2 = String.format("%s%s", "feature_usage_timestamp_reported_feature_", num);
                                if (!TextUtils.equals(format, format2)) {
                                    long lastSeen = sharedPreferences.getLong(format, 0);
                                    edit.remove(format);
                                    // A missing detected timestamp reads as 0 and is dropped
                                    // rather than copied.
                                    if (lastSeen != 0) {
                                        edit.putLong(format2, lastSeen);
                                    }
                                }
                            }
                        }
                        // All key moves share this one editor, so they are written together with
                        // the new report time by the single asynchronous apply below.
                        usageReporter.h = currentTimeMillis2;
                        edit.putLong("feature_usage_last_report_time", currentTimeMillis2).apply();
                        return;
                    }
                    return;
                }
                return;
            case 3:
                c7_2 dispatcher = (c7_2) data;
                dispatcher.e(2);
                // Listeners are iterated without being notified.
                for (v6_2 listener : (CopyOnWriteArrayList<v6_2>) dispatcher.y) {
                }
                return;
            case 4:
                ((WorkItem) data).perform();
                return;
            case 5:
                // k0, read and written under the j0 lock, marks a run in progress. A run that
                // finds it set returns at once, so ca_2.b never runs twice at the same time for
                // one object.
                synchronized (((ca_2) data).j0) {
                    if (((ca_2) data).k0) {
                        return;
                    } else {
                        ((ca_2) data).k0 = true;
                    }
                }
                // An Exception from ca_2.b is reported through c0 with code 2023 and -1 instead of
                // being thrown. The flag is then cleared so a later run can proceed.
                try {
                    ca_2.b((ca_2) data);
                } catch (Exception e) {
                    ((ca_2) data).c0.c(2023, -1, e);
                }
                synchronized (((ca_2) data).j0) {
                    ((ca_2) data).k0 = false;
                    return;
                }
            case 6:
                // Double-checked locking: b stays null until the decision is made. The unlocked
                // check skips the lock on later runs, and the locked check stops two threads from
                // both loading.
                if (((da_2) data).b == null) {
                    synchronized (da_2.c) {
                        if (((da_2) data).b == null) {
                            boolean enabled;
                            try {
                                // The gc_2.i flag gates loading. If reading it throws
                                // IllegalStateException, loading counts as disabled.
                                enabled = ((Boolean) gc_2.i.d()).booleanValue();
                            } catch (IllegalStateException e2) {
                                enabled = false;
                            }
                            boolean loaded = false;
                            if (enabled) {
                                try {
                                    // Any Throwable from od_2.a, Errors included, leaves loaded
                                    // false. On success the result is kept in the static d.
                                    da_2.d = od_2.a(((da_2) data).a.a, "ADSHIELD");
                                    loaded = true;
                                } catch (Throwable th) {
                                }
                            }
                            ((da_2) data).b = loaded;
                            // b is set before c is opened, so anything waiting on c sees the final
                            // value. open is also called when loading failed or was disabled.
                            da_2.c.open();
                            return;
                        }
                        return;
                    }
                } else {
                    return;
                }
            case 7:
                ga_2 initializer = (ga_2) data;
                initializer.getClass();
                long currentTimeMillis3 = System.currentTimeMillis();
                // A NullPointerException from any step is reported through X with code 2027 and
                // the elapsed milliseconds since currentTimeMillis3.
                try {
                    String value = initializer.Z.u();
                    Context context2 = initializer.y;
                    // The application context is preferred, and y is used only when
                    // getApplicationContext returns null.
                    Context applicationContext = context2.getApplicationContext();
                    if (applicationContext != null) {
                        context2 = applicationContext;
                    }
                    boolean settingEnabled = initializer.Z.y();
                    boolean localEnabled = initializer.c0;
                    ca_2 shield;
                    // ca_2.a runs under the ca_2 class lock and is given a new cached thread pool
                    // on every run of this branch. d is called on its result outside the lock.
                    synchronized (ca_2.class) {
                        shield = ca_2.a(value, context2, Executors.newCachedThreadPool(), settingEnabled, localEnabled);
                    }
                    shield.d();
                    return;
                } catch (NullPointerException e3) {
                    initializer.X.c(2027, System.currentTimeMillis() - currentTimeMillis3, e3);
                    return;
                }
            case 8:
                xa_2 loader = (xa_2) data;
                Handler handler = xa_2.j0;
                loader.d();
                return;
            case 9:
                pb_2 resolver = (pb_2) data;
                try {
                    // The class name and the method name are produced by la_2.b from b and c with
                    // a.e, then decoded as UTF-8 and resolved through the class loader a.c. d
                    // receives the Method that takes parameter types e.
                    Class loadClass = resolver.a.c.loadClass(new String(la_2.b(resolver.b, resolver.a.e), "UTF-8"));
                    if (loadClass != null) {
                        resolver.d = loadClass.getMethod(new String(la_2.b(resolver.c, resolver.a.e), "UTF-8"), resolver.e);
                        return;
                    }
                    return;
                } catch (zzec | UnsupportedEncodingException | ClassNotFoundException | NoSuchMethodException | NullPointerException e4) {
                    return;
                } finally {
                    // The latch f is counted down on every path, success or failure, so threads
                    // waiting on it are released.
                    resolver.f.countDown();
                }
            case 10:
                BackgroundTransition transition = (BackgroundTransition) data;
                ConfigHelper configHelper = transition.helper;
                ((AppStateTracker) configHelper.source).ensureReady();
                AppStateTracker tracker = (AppStateTracker) configHelper.source;
                tracker.log().debug.write("Application going to the background");
                // The stored background flag and the in-memory backgrounded state are both set
                // before the session is touched.
                tracker.storage().backgroundFlag.set(true);
                tracker.setBackgrounded(true);
                // When settings are disabled, the session is left as it is and only the two log
                // lines are written.
                if (!tracker.settings().isDisabled()) {
                    // BACKGROUND_FLAG decides the order. When it is off, the timer is cancelled
                    // and then the session is ended. When it is on, the session is ended first and
                    // the timer is cancelled after. Both orders end with elapsedTime and false,
                    // false.
                    if (!tracker.settings().isEnabled(null, FeatureFlags.BACKGROUND_FLAG)) {
                        ((MutableStateValue) tracker.sessionTracker.timer).cancel();
                        tracker.sessionTracker.end(transition.elapsedTime, false, false);
                    } else {
                        tracker.sessionTracker.end(transition.elapsedTime, false, false);
                        ((MutableStateValue) tracker.sessionTracker.timer).cancel();
                    }
                }
                tracker.log().verbose.writeWith(transition.timestampMillis, "Application backgrounded at: timestamp_millis");
                return;
            case 11:
                MeasurementHost host = (MeasurementHost) data;
                EligibilityUtils eligibilityUtils = host.utils;
                // Each checkX call is made on its value before that value is used.
                MeasurementHost.checkUtils(eligibilityUtils);
                // An ineligible app only gets a warning and no trigger work.
                if (!eligibilityUtils.isEligible()) {
                    ConversationViewModel2 conversationViewModel2 = host.logger;
                    MeasurementHost.checkLogger(conversationViewModel2);
                    conversationViewModel2.warn.write("registerTrigger called but app not eligible");
                    return;
                }
                TriggerRegistry triggerRegistry = host.triggerRegistry;
                MeasurementHost.checkRegistry(triggerRegistry);
                // Registration runs on a new plain Thread with TriggerTask kind 3, so this
                // runnable returns without waiting for it.
                new Thread(new TriggerTask(triggerRegistry, 3)).start();
                return;
            case 12:
                forceReleaseOnTimeout();
                return;
            case 13:
                // One settling step for a bottom sheet, where target is the BottomSheetBehavior
                // and value is the state to settle into.
                TaskBuilder settleTask = (TaskBuilder) data;
                // active is cleared first, on every path.
                settleTask.active = false;
                ViewDragHelper dragHelper = com.google.android.material.bottomsheet.BottomSheetAccess.dragHelper((BottomSheetBehavior) settleTask.target);
                // While the drag helper still has motion to continue, settleTo is called again
                // with the same state. Once the helper is null or finished, a behavior still in
                // state 2 (STATE_SETTLING) is moved to value, and any other state is left alone.
                if (dragHelper == null || !dragHelper.continueSettling(true)) {
                    BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) settleTask.target;
                    if (bottomSheetBehavior.getState() == 2) {
                        com.google.android.material.bottomsheet.BottomSheetAccess.setStateInternal(bottomSheetBehavior, settleTask.value);
                        return;
                    }
                    return;
                } else {
                    settleTask.settleTo(settleTask.value);
                    return;
                }
            case 14:
                // Clicks the end icon as a tap would, then jumps its drawables straight to their
                // current state instead of animating.
                View view = ((TextInputLayout) data).findViewById(com.google.android.material.R.id.text_input_end_icon);
                view.performClick();
                view.jumpDrawablesToCurrentState();
                return;
            case 15:
                // Marks only the thread running this task: the ThreadLocal in second is set to
                // TRUE here, and other threads keep their own values.
                NetworkStatusProvider networkStatusProvider = (NetworkStatusProvider) data;
                ((ThreadLocal) networkStatusProvider.second).set(Boolean.TRUE);
                return;
            case 16:
                ((tj_2) data).l();
                return;
            // Fires the DelayedTrigger's target on whichever thread runs this.
            case 17:
                ((triggers.DelayedTrigger) data).target.fire();
                return;
            case 18:
                // Does not launch directly. A FallbackRunnable for the launcher is queued through
                // the launcher's provider.
                FallbackLauncher fallbackLauncher = ((launch.LauncherHolder) data).launcher;
                ((NetworkStatusProvider) fallbackLauncher.provider).enqueueRunnable(new launchtasks.FallbackRunnable(fallbackLauncher));
                return;
            case 19:
                com.matejdr.admanager.b_2 bannerView = (com.matejdr.admanager.b_2) data;
                // Measures x with p0 and q0 as measure specs, then lays it out with its top-left
                // at (o0, n0), adding p0 and q0 as width and height.
                bannerView.x.measure(bannerView.p0, bannerView.q0);
                View view2 = bannerView.x;
                int left = bannerView.o0;
                int top = bannerView.n0;
                view2.layout(left, top, bannerView.p0 + left, bannerView.q0 + top);
                return;
            case 20:
                com.matejdr.admanager.c re = (com.matejdr.admanager.c) data;
                int w0 = com.matejdr.admanager.c.w0;
                // When m() is true, x is measured exactly to this view's own size (1073741824 is
                // MeasureSpec.EXACTLY). Otherwise it is measured with the stored specs u0 and v0.
                if (re.m()) {
                    re.x.measure(View.MeasureSpec.makeMeasureSpec(re.getWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(re.getHeight(), 1073741824));
                } else {
                    re.x.measure(re.u0, re.v0);
                }
                View view3 = re.x;
                int left2 = re.t0;
                int top2 = re.s0;
                // The layout box always comes from t0, s0, u0 and v0, however x was measured.
                // Example: t0 = 10, s0 = 20, u0 = 300 and v0 = 50 give layout(10, 20, 310, 70).
                view3.layout(left2, top2, re.u0 + left2, re.v0 + top2);
                return;
            case 21:
                adrequest.AdRequestBuilder requestBuilder = new adrequest.AdRequestBuilder();
                ArrayList arrayList2 = new ArrayList();
                NativeAdViewContainer nativeAdViewContainer = (NativeAdViewContainer) data;
                // Device IDs are configured only when i0 is set. Each SIMULATOR entry is replaced
                // with the fixed ID before the list is passed to MobileAds.
                if (nativeAdViewContainer.i0 != null) {
                    while (true) {
                        int index = i;
                        String[] deviceIds = nativeAdViewContainer.i0;
                        if (index >= deviceIds.length) {
                            break;
                        }
                        String deviceId = deviceIds[i];
                        if ("SIMULATOR".equals(deviceId)) {
                            deviceId = "B3EEABB8EE11C2BE770B684D95219ECB";
                        }
                        arrayList2.add(deviceId);
                        i = index + 1;
                    }
                    ads.ConfigurationBuilder configurationBuilder = new ads.ConfigurationBuilder();
                    configurationBuilder.setDeviceIds(arrayList2);
                    MobileAds.a(configurationBuilder.build());
                }
                // The correlator is generated from j0 once and reused on later requests from this
                // container.
                if (nativeAdViewContainer.u0 == null) {
                    nativeAdViewContainer.u0 = (String) correlator.Correlators.generate(nativeAdViewContainer.j0);
                }
                Bundle bundle = new Bundle();
                bundle.putString("correlator", nativeAdViewContainer.u0);
                requestBuilder.addNetworkExtras(AdMobAdapter.class, bundle);
                // nativeBanner is a static field on EventBase, so setting it here affects every
                // reader of that field, not only this request.
                EventBase.nativeBanner = true;
                Bundle bundle2 = new Bundle();
                bundle2.putBoolean("native_banner", EventBase.nativeBanner);
                requestBuilder.addNetworkExtras(FacebookAdapter.class, bundle2);
                // Targeting, exclusions, tags, source and publisher ID are applied only when o0 is
                // true.
                if (nativeAdViewContainer.o0) {
                    targeting.TargetingEntry[] entries = nativeAdViewContainer.p0;
                    if (entries != null && entries.length > 0) {
                        for (int entryIndex = 0; entryIndex < nativeAdViewContainer.p0.length; entryIndex++) {
                            String key = nativeAdViewContainer.p0[entryIndex].key;
                            // Entries with an empty key are skipped. A non-empty single value is
                            // stored as a string and wins. The values list is used only when value
                            // is null or empty and the list has items.
                            if (!key.isEmpty()) {
                                if (nativeAdViewContainer.p0[entryIndex].value == null || nativeAdViewContainer.p0[entryIndex].value.isEmpty()) {
                                    List<String> list = nativeAdViewContainer.p0[entryIndex].values;
                                    if (list != null && !list.isEmpty()) {
                                        requestBuilder.addTargetingValues(key, nativeAdViewContainer.p0[entryIndex].values);
                                    }
                                } else {
                                    ((adparams.RequestParams) requestBuilder.params).targeting.putString(key, nativeAdViewContainer.p0[entryIndex].value);
                                }
                            }
                        }
                    }
                    String[] exclusions = nativeAdViewContainer.q0;
                    if (exclusions != null && exclusions.length > 0) {
                        for (int exclusionIndex = 0; exclusionIndex < nativeAdViewContainer.q0.length; exclusionIndex++) {
                            String exclusion = nativeAdViewContainer.q0[exclusionIndex];
                            // Empty exclusion strings are skipped, as are empty tags below.
                            if (!exclusion.isEmpty()) {
                                ((adparams.RequestParams) requestBuilder.params).exclusions.add(exclusion);
                            }
                        }
                    }
                    String[] tags = nativeAdViewContainer.r0;
                    if (tags != null && tags.length > 0) {
                        for (int tagIndex = 0; tagIndex < nativeAdViewContainer.r0.length; tagIndex++) {
                            String tag = nativeAdViewContainer.r0[tagIndex];
                            if (!tag.isEmpty()) {
                                requestBuilder.addTag(tag);
                            }
                        }
                    }
                    String source = nativeAdViewContainer.s0;
                    if (source != null) {
                        requestBuilder.setSource(source);
                    }
                    String publisherId = nativeAdViewContainer.t0;
                    if (publisherId != null) {
                        ((adparams.RequestParams) requestBuilder.params).publisherId = publisherId;
                    }
                }
                // The request is built even when y is null, but it is loaded only when an ad
                // loader is present.
                ads.AdRequestBase adRequest = new adrequest.BuiltAdRequest(requestBuilder);
                ads.AdLoaderBase adLoader = nativeAdViewContainer.y;
                if (adLoader != null) {
                    adLoader.load(adRequest.requestParams);
                    return;
                }
                return;
            case 22:
                MapView mapView = (MapView) data;
                // Re-measures the map with EXACTLY specs at its current size and lays it out at
                // its current bounds, so its size and position stay the same.
                mapView.measure(View.MeasureSpec.makeMeasureSpec(mapView.getWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(mapView.getHeight(), 1073741824));
                mapView.layout(mapView.getLeft(), mapView.getTop(), mapView.getRight(), mapView.getBottom());
                return;
            case 23:
                com.rnmaps.maps.u_2 markerAnimator = (com.rnmaps.maps.u_2) data;
                // Markers with A0 set get o() and stay in b. The rest are collected in e and
                // removed from b only after the loop.
                Iterator markerIterator = markerAnimator.b.iterator();
                while (markerIterator.hasNext()) {
                    MapMarker mapMarker = (MapMarker) markerIterator.next();
                    boolean active;
                    if (!mapMarker.A0) {
                        active = false;
                    } else {
                        mapMarker.o();
                        active = true;
                    }
                    if (!active) {
                        markerAnimator.e.add(mapMarker);
                    }
                }
                if (markerAnimator.e.size() > 0) {
                    markerAnimator.b.removeAll(markerAnimator.e);
                    markerAnimator.e.clear();
                }
                // While any marker remains, d is posted on a again after 40 ms. Once b is empty, c
                // is cleared instead.
                if (markerAnimator.b.size() > 0) {
                    markerAnimator.a.postDelayed(markerAnimator.d, 40);
                    return;
                } else {
                    markerAnimator.c = false;
                    return;
                }
            case 24:
                updates.PeriodicUpdater updater = (updates.PeriodicUpdater) data;
                // update and schedule run only while running is true. Once it is false, no further
                // schedule call is made.
                if (updater.running) {
                    updater.update();
                    updater.schedule();
                    return;
                }
                return;
            case 25:
                imagecache.ClearCacheTask clearTask = (imagecache.ClearCacheTask) data;
                try {
                    com.bumptech.glide.b_2 glide = com.bumptech.glide.b_2.b(BlastedImageModule.a(clearTask.module));
                    char[] chars = glideutil.GlideUtils.chars;
                    // The clear must not run on the main thread. The IllegalArgumentException
                    // thrown there is caught below and rejects the promise.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        throw new IllegalArgumentException("You must call this method on a background thread");
                    }
                    glide.x.f.b().clear();
                    // The event is sent and the promise resolved only after the clear has
                    // returned.
                    BlastedImageModule.b(clearTask.module, clearTask.module.getReactApplicationContext(), "BlastedEventClearedAll", "Memory and disk cache cleared.");
                    clearTask.promise.resolve(null);
                } catch (Exception e) {
                    Log.e("BlastedImageModule", "Error clearing Glide disk cache", e);
                    clearTask.promise.reject("ERROR_CLEARING_DISK_CACHE", "Error clearing disk cache", e);
                }
                return;
            default:
                // Kinds outside 0 to 25 end here.
                throw new RuntimeException("Crash Test");
        }
    }

    /**
     * General constructor. kind and data must match one of the branches in run.
     */
    public TaskRunner(Object obj, int i) {
        this.kind = i;
        this.data = obj;
    }

    /**
     * Kind 0, the expiry check for this store.
     */
    public TaskRunner(AppSetIdStore store) {
        this.kind = 0;
        this.data = store;
    }

    /**
     * Kind 19, the measure and layout of the banner's x view.
     */
    public TaskRunner(com.matejdr.admanager.b_2 bannerView) {
        this(bannerView, 19);
    }
}
