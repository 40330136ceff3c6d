/*
 * Runs one of several unrelated background jobs chosen by taskId, each reading its inputs from the
 * two untyped argument fields and casting them to the type that job expects. Id 0 clears two
 * stores and id 1 hands a React context to a host. Id 2 forwards a Firebase messaging intent to
 * the app's own service, ids 3 and 4 push a value to the analytics client, and ids 5 to 7
 * serialize an object to bytes. Any other id returns a lazily built shared instance from the
 * Sentry Android package, and a wrong argument type for an id fails with ClassCastException.
 */
package app.cache;

import analytics.AnalyticsModule;
import app.disk.DiskCache;
import kotlin.jvm.internal.Intrinsics;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.util.Log;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.runtime.a0_2;
import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.internal.measurement.l1_2;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.core.b0_2;
import io.sentry.k2_2;
import io.sentry.o0_2;
import io.sentry.t2;
import io.sentry.w3_2;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.Queue;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import app.netstate.NetworkStatusProvider;
import app.netstate.ServiceLock;
import app.netstate.WakefulStarter;

public final class TaskCallable implements Callable {

    public final Object firstArg;

    public final Object secondArg;

    /**
     * Selects the branch in call(); values 0 to 7 have their own cases and every other value,
     * negative ones included, falls to the default.
     */
    public final int taskId;


    public TaskCallable(int taskId, Object firstArg, Object secondArg) {
        this.taskId = taskId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }


    @Override
    public final Object call() throws IOException {

        // Set only in case 2, where it ends up holding the resolved service class name or stays
        // null.
        String foregroundServiceName = null;

        switch (taskId) {
            case 0:
                // Case 0 uses only secondArg; it empties the buffer before the store, and the
                // store is cast to DiskCache, so any other store type throws.
                LorraZoArgs lorraZoArgs = (LorraZoArgs) secondArg;
                Intrinsics.checkNotNullParameter(lorraZoArgs, "this$0");
                lorraZoArgs.buffer.clearAll();
                ((DiskCache) lorraZoArgs.store).clearAll();
                return null;
            case 1:
                // Case 1 expects the host in firstArg and a ReactContext in secondArg, makes both
                // calls in this order and returns null.
                a0_2 host = (a0_2) this.firstArg;
                AtomicInteger atomicInteger = a0_2.x;
                host.r.r(((ReactContext) this.secondArg));
                host.n(null);
                return null;
            case 2:
                Context context = (Context) this.firstArg;
                Intent intent = (Intent) this.secondArg;
                Object cache = ServiceLock.lock;
                NetworkStatusProvider networkStatusProvider = NetworkStatusProvider.getInstance();
                networkStatusProvider.getClass();
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Starting service");
                }
                ((Queue) networkStatusProvider.second).offer(intent);
                Intent intent2 = new Intent("com.google.firebase.MESSAGING_EVENT");
                intent2.setPackage(context.getPackageName());
                // Resolve the messaging service class name once and remember it
                synchronized (networkStatusProvider) {
                    if (((String) networkStatusProvider.holder) != null) {
                        foregroundServiceName = (String) networkStatusProvider.holder;
                    } else {
                        // Only a successful resolution is stored in holder; on failure it stays
                        // null, so the next call resolves again and this intent goes out without a
                        // class name.
                        ResolveInfo resolveInfoResolveService = context.getPackageManager().resolveService(intent2, 0);
                        if (resolveInfoResolveService != null && resolveInfoResolveService.serviceInfo != null) {
                            ServiceInfo serviceInfo = resolveInfoResolveService.serviceInfo;
                            if (context.getPackageName().equals(serviceInfo.packageName) && serviceInfo.name != null) {
                                // Relative names are expanded with the package: package
                                // com.example with the name .MyService gives
                                // com.example.MyService.
                                if (serviceInfo.name.startsWith(".")) {
                                    networkStatusProvider.holder = context.getPackageName() + serviceInfo.name;
                                } else {
                                    networkStatusProvider.holder = serviceInfo.name;
                                }
                                foregroundServiceName = (String) networkStatusProvider.holder;
                            } else {
                                // A service resolved from another package is never used as the
                                // target.
                                Log.e("FirebaseMessaging", "Error resolving target intent service, skipping classname enforcement. Resolved service was: " + serviceInfo.packageName + "/" + serviceInfo.name);
                            }
                        } else {
                            Log.e("FirebaseMessaging", "Failed to resolve target intent service, skipping classname enforcement");
                        }
                    }
                }
                if (foregroundServiceName != null) {
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d("FirebaseMessaging", "Restricting intent to a specific service: ".concat(foregroundServiceName));
                    }
                    intent2.setClassName(context.getPackageName(), foregroundServiceName);
                }
                try {
                    ComponentName componentNameB;
                    // With the wake-lock permission the start goes through the wakeful starter;
                    // without it a plain startService is used and only a debug line is logged.
                    if (networkStatusProvider.hasWakeLockPermission(context)) {
                        componentNameB = WakefulStarter.startWakefulService(context, intent2);
                    } else {
                        componentNameB = context.startService(intent2);
                        Log.d("FirebaseMessaging", "Missing wake lock permission, service start may be delayed");
                    }
                    // Returns -1 when a service was started and 404 when none was found; the
                    // catches below map SecurityException to 401 and IllegalStateException to 402,
                    // so the caller reads the outcome from the returned Integer.
                    if (componentNameB != null) {
                        return -1;
                    }
                    Log.e("FirebaseMessaging", "Error while delivering the message: ServiceIntent not found.");
                    return 404;
                } catch (SecurityException e) {
                    Log.e("FirebaseMessaging", "Error while delivering the message to the serviceIntent", e);
                    return 401;
                } catch (IllegalStateException e2) {
                    Log.e("FirebaseMessaging", "Failed to start service while in background: " + e2);
                    return 402;
                }
            case 3:
                // Cases 3 and 4 look up the analytics instance for the module's context on each
                // call and pass a request built from the flag or string to its client through f,
                // returning null; a null flag in case 3 throws NullPointerException at
                // booleanValue.
                AnalyticsModule module = (AnalyticsModule) this.firstArg;
                Boolean flag = (Boolean) this.secondArg;
                FirebaseAnalytics firebaseAnalyticsInstance = FirebaseAnalytics.getInstance(module.context);
                Boolean flagValue = flag.booleanValue();
                h1_2 analyticsClient = firebaseAnalyticsInstance.a;
                analyticsClient.getClass();
                analyticsClient.f(new m1_2(analyticsClient, flagValue, 0));
                return null;
            case 4:
                AnalyticsModule module2 = (AnalyticsModule) this.firstArg;
                String value = (String) this.secondArg;
                h1_2 analyticsClient2 = FirebaseAnalytics.getInstance(module2.context).a;
                analyticsClient2.getClass();
                analyticsClient2.f(new l1_2(analyticsClient2, value, 0));
                return null;
            case 5:
                // Cases 5 to 7 differ only in the object written: the serializer in firstArg
                // writes secondArg through a buffered writer in charset t2.d onto a byte stream,
                // and the stream's bytes are returned.
                o0_2 serializer = (o0_2) this.firstArg;
                w3_2 item = (w3_2) this.secondArg;
                Charset charset = t2.d;
                // Try-with-resources closes the writer and the stream on every exit, and an
                // IOException from the serializer propagates out of call, as its throws clause
                // allows.
                try (ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                     BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(byteArrayOutputStream, t2.d))) {
                    serializer.r(bufferedWriter, item);
                    return byteArrayOutputStream.toByteArray();
                }
            case 6:
                o0_2 serializer2 = (o0_2) this.firstArg;
                k2_2 envelopeHeader = (k2_2) this.secondArg;
                Charset charset2 = t2.d;
                try (ByteArrayOutputStream byteArrayOutputStream2 = new ByteArrayOutputStream();
                     BufferedWriter bufferedWriter2 = new BufferedWriter(new OutputStreamWriter(byteArrayOutputStream2, t2.d))) {
                    serializer2.r(bufferedWriter2, envelopeHeader);
                    return byteArrayOutputStream2.toByteArray();
                }
            case 7:
                o0_2 serializer3 = (o0_2) this.firstArg;
                io.sentry.clientreport.a_2 report = (io.sentry.clientreport.a_2) this.secondArg;
                Charset charset3 = t2.d;
                try (ByteArrayOutputStream byteArrayOutputStream3 = new ByteArrayOutputStream();
                     BufferedWriter bufferedWriter3 = new BufferedWriter(new OutputStreamWriter(byteArrayOutputStream3, t2.d))) {
                    serializer3.r(bufferedWriter3, report);
                    return byteArrayOutputStream3.toByteArray();
                }
            default:
                Context context2 = (Context) this.firstArg;
                SentryAndroidOptions options = (SentryAndroidOptions) this.secondArg;
                // Double-checked creation: the first caller's application context and options
                // build the instance stored in b0_2.h, and later calls return that same instance
                // whatever arguments they carry.
                if (b0_2.h == null) {
                    synchronized (b0_2.class) {
                        if (b0_2.h == null) {
                            b0_2.h = new b0_2(context2.getApplicationContext(), options);
                        }
                    }
                }
                return b0_2.h;
        }
    }
}
