/*
 * Routes one task-completion callback to one of six actions, chosen by the kind given at
 * construction. Each action casts target to the type it expects, so target and kind must match.
 * Kind 0 stamps the fetch end time on a NonceSession. Kind 1 shows a bitmap or logs the error,
 * kind 2 builds a MultiTaskHolder on the loader, and kind 3 applies a fetched zzcf config to a j0.
 * Kind 4 counts down a latch, and any other kind resumes a coroutine continuation with the task's
 * outcome.
 */
package ads.nonce;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.ads.interactivemedia.v3.impl.data.zzbv;
import com.google.ads.interactivemedia.v3.impl.data.zzby;
import com.google.ads.interactivemedia.v3.impl.data.zzcd;
import com.google.ads.interactivemedia.v3.impl.data.zzcf;
import com.google.ads.interactivemedia.v3.impl.j0;
import com.google.ads.interactivemedia.v3.impl.s_2;
import com.google.ads.interactivemedia.v3.impl.zzao;
import com.google.ads.interactivemedia.v3.internal.zzdx;
import com.google.ads.interactivemedia.v3.internal.zzdy;
import com.google.ads.interactivemedia.v3.internal.zzel;
import com.google.ads.interactivemedia.v3.internal.zzeo;
import com.google.ads.interactivemedia.v3.internal.zzeq;
import com.google.ads.interactivemedia.v3.internal.zzer;
import com.google.ads.interactivemedia.v3.internal.zzfa;
import com.google.ads.interactivemedia.v3.internal.zzfb;
import com.google.ads.interactivemedia.v3.internal.zzfd;
import com.google.ads.interactivemedia.v3.internal.zzfe;
import com.google.ads.interactivemedia.v3.internal.zzff;
import com.google.ads.interactivemedia.v3.internal.zzqi;
import com.google.android.gms.internal.atv_ads_framework.w1_2;
import com.google.android.gms.internal.measurement.b6_2;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import app.core2.MultiTaskHolder;
import kotlinx.coroutines.CancellableContinuation;
import runnable.tasks.TaskRunnable;
import support.FallbackProvider;
import tasks.OnCompleteListener;
import tasks.Task;
import tasks.TaskCompletionSource;
import tasks.TaskImpl;
import kotlinsupport.KotlinHelpers;

public final class CompletionDispatcher implements OnCompleteListener {
    /**
     * The type held here depends on kind: NonceSession, zzao, loader l, j0, CountDownLatch or
     * CancellableContinuation.
     */
    public final Object target;
    public final int kind;

    public CompletionDispatcher(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Reads the results of the loader's o and n tasks directly, so it relies on both having
     * finished before this listener runs.
     */
    private void initTaskHolder() {
        com.google.ads.interactivemedia.v3.impl.l loader = (com.google.ads.interactivemedia.v3.impl.l) target;
        zzcf config = (zzcf) loader.o.task.getResult();
        zzbv gksConfig = (zzbv) loader.n.task.getResult();
        s_2 signalSource;
        // When GKS is enabled, the signal source is a w1_2 built from the loader context and the
        // GKS config; otherwise it is a FallbackProvider(2, 0).
        if (config.enableGks) {
            Context context = loader.g;
            signalSource = new w1_2(context, gksConfig);
        } else {
            signalSource = new FallbackProvider(2, 0);
        }
        ExecutorService executor = loader.l;
        // Stores the new holder in loader.p, replacing whatever was there.
        loader.p = new MultiTaskHolder(loader, executor, signalSource);
    }

    @Override
    public final void onComplete(final Task task) {
        switch (kind) {
            case 0:
                markFetchEnd();
                return;
            case 1:
                showImage(task);
                return;
            case 2:
                initTaskHolder();
                return;
            case 3:
                applyConfig(task);
                return;
            // Kind 4 ignores the task's outcome and only releases one count of the latch.
            case 4:
                ((CountDownLatch) target).countDown();
                return;
            // Every kind outside 0 to 4, including negative values, goes to the continuation path.
            default:
                resumeContinuation(task);
        }
    }

    /**
     * Stores wall-clock milliseconds. GassClient.then later subtracts the session's initTime from
     * this value to report srvcend.
     */
    private void markFetchEnd() {
        ((NonceSession) target).fetchEndTime = System.currentTimeMillis();
    }

    /**
     * Checks the exception first, then cancellation, then the result. A task that failed resumes
     * the continuation with a failure; one canceled without an exception cancels it with a null
     * cause.
     */
    private void resumeContinuation(final Task task) {
        final Exception exception = task.getException();
        if (exception == null) {
            if (task.isCanceled()) {
                ((CancellableContinuation) target).cancel(null);
            } else {
                ((CancellableContinuation) target).resumeWith(task.getResult());
            }
        } else {
            ((CancellableContinuation) target).resumeWith(KotlinHelpers.createFailure(exception));
        }
    }

    /**
     * On failure the image is left unchanged and only a log entry is written.
     */
    private void showImage(Task task) {
        if (task.isSuccessful()) {
            Bitmap params = (Bitmap) task.getResult();
            ((zzao) target).setImageBitmap(params);
            return;
        }
        String message = "Image companion error";
        Exception exception = task.getException();
        zzeo.b(message, exception);
    }

    /**
     * Applies the fetched config in a fixed order: instrumentation queue, ESP adapters, platform
     * signal collector, consent filter. Only after r is set does it pass the config to b.e and
     * fire EVENT_NATIVE_CORE_JS_LOAD_READY.
     */
    private void applyConfig(Task task) {
        zzcf zzcf = (zzcf) task.getResult();
        boolean instrumentationEnabled = zzcf.enableInstrumentation;
        Object owner = this.target;
        zzel zzel = ((j0) owner).p;
        ConcurrentLinkedQueue concurrentLinkedQueue = ((zzel) zzel).a;
        // With instrumentation on, state d becomes 2 and queued events are forwarded to zzel.b in
        // FIFO order. With it off, d becomes 3 and queued events are dropped.
        if (instrumentationEnabled) {
            ((zzel) zzel).d = 2;
            com.google.ads.interactivemedia.v3.impl.b_2 event = (com.google.ads.interactivemedia.v3.impl.b_2) concurrentLinkedQueue.poll();
            // poll returns null once the queue is empty, which ends the drain.
            while (event != null) {
                Object object = ((zzel) zzel).b;
                ((com.google.ads.interactivemedia.v3.impl.l) object).a(event);
                event = (com.google.ads.interactivemedia.v3.impl.b_2) concurrentLinkedQueue.poll();
            }
        } else {
            ((zzel) zzel).d = 3;
            concurrentLinkedQueue.clear();
        }
        Integer espAdapterTimeoutMs = zzcf.espAdapterTimeoutMs;
        // ESP adapters are set up only when the config carries both a timeout and an adapter list.
        if (espAdapterTimeoutMs != null) {
            List espAdapters = zzcf.espAdapters;
            if (espAdapters != null) {
                zzff espSignals = ((j0) owner).m;
                espSignals.a(espAdapters, espAdapterTimeoutMs);
                TaskImpl adapterTask = espSignals.b.task;
                zzfd adapterHandler = new zzfd(espSignals);
                ExecutorService executor = espSignals.e;
                // Chains four stages on the same executor e, each starting after the previous one
                // completes.
                adapterTask.continueWith(executor, adapterHandler).continueWithTask(executor, new zzfa(espSignals)).continueWith(executor, new zzfb()).continueWith(executor, new zzfe(espSignals));
                TaskImpl signalsTask = espSignals.c.task;
            }
        }
        Integer collectorTimeoutMs = zzcf.platformSignalCollectorTimeoutMs;
        zzer zzer = ((j0) owner).l;
        TaskCompletionSource resultSource = zzer.e;
        // The collector runs only when zzer.c is set and a timeout is configured. Otherwise
        // resultSource completes with null at once, so anything waiting on it proceeds without
        // collector signals.
        if (zzer.c != null && collectorTimeoutMs != null) {
            TaskCompletionSource collectorSource = new TaskCompletionSource();
            Context context = zzer.a;
            Executor executor = zzer.b;
            // TaskRunnable kind 27 runs on zzer.b and completes collectorSource.
            executor.execute(new TaskRunnable(collectorSource, context, 27));
            long timeoutMillis = collectorTimeoutMs;
            TimeUnit unit = TimeUnit.MILLISECONDS;
            // Passes the collector task and its millisecond timeout to b6_2.I. On success the
            // result is forwarded into resultSource; on failure zzeq handles it.
            TaskImpl timedTask = b6_2.I(collectorSource.task, timeoutMillis, unit);
            timedTask.addOnSuccessListener(resultSource::setResult);
            timedTask.addOnFailureListener(new zzeq(zzer));
        } else {
            resultSource.setResult(null);
        }
        // The consent filter starts from zzdx.b and is replaced by zzqi.c(consentKeyTypes) only
        // when the config carries consent key types.
        zzqi zzqi = zzdx.b;
        zzcd consentSettingsConfig = zzcf.consentSettingsConfig;
        if (consentSettingsConfig != null) {
            Map consentKeyTypes = consentSettingsConfig.consentKeyTypes;
            if (consentKeyTypes != null) {
                zzqi = zzqi.c(consentKeyTypes);
            }
        }
        zzdx consentFilter = new zzdx(zzqi);
        // The new zzdy shares zzel with the instrumentation step above.
        Context context2 = ((j0) owner).a_4;
        ((j0) owner).r = new zzdy(context2, consentFilter, zzel);
        ((j0) owner).b.e(zzcf);
        ((zzel) zzel).c.a(zzby.EVENT_NATIVE_CORE_JS_LOAD_READY);
        return;
    }
}
