/*
 * Wraps one target object and an integer selector into a Callable. The branches generate the next
 * alarm manager id, refresh a cached canonical host name, flush a pending installation value,
 * flush a changed key-value map snapshot, send an n1_2 record through FirebaseAnalytics, or build
 * metrics bytes. Both flush branches follow the same pattern: they read and clear a dirty mark
 * while holding a lock, then write outside that lock, so only a run that finds the mark set
 * performs a write.
 */
package androidx.work.impl.utils;

import analytics.AnalyticsModule;

import anim.AnimationUtils2;

import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.internal.measurement.n1_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import install.InstallationBuilder;

import io.sentry.t2;
import io.sentry.x_2;

import java.net.InetAddress;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import metadata.KeyValueMap;
import metadata.MetadataWriter;

import userdata.MapSnapshot;

/** Runs one of several deferred calls on {@link #b}, selected by {@link #a_4}. */
public final class b_2 implements Callable {
    public final Object b;
    public final int a_4;

    public b_2(Object obj, int i) {
        a_4 = i;
        b = obj;
    }

    @Override
    public final Object call() throws Exception {
        // The order of the cases does not matter; any selector above 4 reaches the metrics branch
        // in default.
        switch (a_4) {
            case 0:
                return androidx.work.impl.PrivateLambdas.call(IdGenerator.class, "nextAlarmManagerId$lambda$1", null, (IdGenerator) b);

            case 4:
            {
                x_2 hostCache = (x_2) b;
                x_2 instance = x_2.i;
                try {
                    // Resolves the address through the callable in e and stores its canonical host
                    // name. It then sets c to the current time plus a; for example, an a of 60000
                    // at time 1000 gives 61000.
                    hostCache.b = ((InetAddress) hostCache.e.call()).getCanonicalHostName();
                    hostCache.c = System.currentTimeMillis() + hostCache.a;
                } finally {
                    // d is set to false in the finally block, whether or not the lookup or the
                    // call in e threw.
                    hostCache.d.set(false);
                }
                return null;
            }
            case 1:
            {
                InstallationBuilder installationBuilder = (InstallationBuilder) b;
                String str = null;
                boolean changed = false;
                // The mark is read and cleared under the reference's monitor, so when two runs
                // overlap only one sees it set. The write then happens after the lock is released.
                synchronized ((AtomicMarkableReference) installationBuilder.pendingValue) {
                    if (((AtomicMarkableReference) installationBuilder.pendingValue).isMarked()) {
                        str = (String) ((AtomicMarkableReference) installationBuilder.pendingValue).getReference();
                        ((AtomicMarkableReference) installationBuilder.pendingValue).set(str, false);
                        changed = true;
                    }

                }
                // Nothing is written when the mark was already clear, for example when an earlier
                // run already flushed the same value.
                if (changed) {
                    ((MetadataWriter) installationBuilder.writer).writeValue((String) installationBuilder.id, str);
                }
                return null;
            }
            case 2:
            {
                MapSnapshot snapshot = (MapSnapshot) b;
                ((AtomicReference) snapshot.queued).set(null);
                Map map = null;
                synchronized (snapshot) {
                    if (((AtomicMarkableReference) snapshot.marked).isMarked()) {
                        KeyValueMap keyValueMap = (KeyValueMap) ((AtomicMarkableReference) snapshot.marked).getReference();
                        synchronized (keyValueMap) {
                            // The entries are copied under the map's own lock and wrapped as
                            // unmodifiable. The write below therefore sees a fixed snapshot even
                            // if the entries change afterwards.
                            map = Collections.unmodifiableMap(new HashMap(keyValueMap.entries));
                        }
                        ((AtomicMarkableReference) snapshot.marked).set((KeyValueMap) ((AtomicMarkableReference) snapshot.marked).getReference(), false);
                    }
                }
                // map stays null when nothing was marked, so an unmarked map is not written.
                if (map != null) {
                    InstallationBuilder owner = (InstallationBuilder) snapshot.owner;
                    ((MetadataWriter) owner.writer).writeMap((String) owner.id, snapshot.variant, map);
                }
                return null;
            }
            case 3:
            {
                AnalyticsModule module = (AnalyticsModule) b;
                h1_2 measurement = FirebaseAnalytics.getInstance(module.context).a;
                // Looks up the instance from the module's context and passes it a new n1_2 built
                // from the measurement object.
                measurement.f(new n1_2(measurement));
                return null;
            }
            default:
            {
                io.sentry.metrics.a_2 metrics = (io.sentry.metrics.a_2) b;
                Charset charset = t2.d;
                StringBuilder sb = new StringBuilder();
                for (Map.Entry entry : (Set<Map.Entry>) metrics.a.entrySet()) {
                    long longValue = ((Long) entry.getKey()).longValue();
                    int marker = io.sentry.metrics.c.b;
                    Iterator it = ((Map) entry.getValue()).values().iterator();
                    if (it.hasNext()) {
                        AnimationUtils2.consume(it.next());
                        throw null;
                    }
                }
                // Returns the accumulated text as bytes, encoded with the charset held in
                // io.sentry.metrics.a_2.b.
                return sb.toString().getBytes(io.sentry.metrics.a_2.b);
            }
        }
    }
}
