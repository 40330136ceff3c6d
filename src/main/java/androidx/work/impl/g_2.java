/*
 * Holds a selector and five objects so one of several tasks can run later as a Runnable. Selector
 * 0 enqueues a uniquely named periodic work request through a private WorkerUpdater lambda.
 * Selector 1 starts an Auth0 call on an activity. Selector 2 releases an AudioTrack, notifies a
 * listener and decrements a shared release count. Any other value builds a Sentry view hierarchy
 * from a root view. Field names do not follow argument order: the second constructor argument
 * lands in y and the third in Y, which run() reads as third and second.
 */
package androidx.work.impl;

import android.app.Activity;
import android.media.AudioTrack;
import android.os.Handler;
import android.view.View;

import androidx.work.WorkRequest;

import audio.output.AudioTrackInitRunnable;

import com.auth0.react.A0Auth0Module;
import com.bitmovin.media3.common.util.ConditionVariable;
import com.bitmovin.media3.exoplayer.audio.AudioSink;
import com.bitmovin.media3.exoplayer.audio.DefaultAudioSink;
import com.facebook.react.bridge.Promise;

import io.sentry.ILogger;
import io.sentry.SentryLevel;
import io.sentry.android.core.ViewHierarchyEventProcessor;
import io.sentry.protocol.ViewHierarchy;
import io.sentry.protocol.ViewHierarchyNode;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;

/** Runs one of several deferred tasks, selected by {@link #x}. */
public final class g_2 implements Runnable {

    public final int x;
    public final Object X;
    public final Object Y;
    public final Object y;
    public final Object Z;
    public final Object c0;


    public g_2(Object o, Object o1, Object o2, Object o3, Object o4, int i) {
        this.x = i;
        this.X = o;
        this.y = o1;
        this.Y = o2;
        this.Z = o3;
        this.c0 = o4;
    }

    /**
     * Sets selector 1 and stores the activity in Y and the first string in y. This makes run()
     * pass the arguments to A0Auth0Module.a in their declared order.
     */
    public g_2(A0Auth0Module a0Auth0Module, Activity activity, String str, String str2, Promise promise) {
        x = 1;
        X = a0Auth0Module;
        Y = activity;
        y = str;
        Z = str2;
        c0 = promise;
    }

    @Override
    public final void run() {
        int i = this.x;
        Object first = this.X;
        Object third     = this.y;
        Object second    = this.Y;
        Object fourth    = this.Z;
        Object fifth     = this.c0;

        switch (i) {
            case 0:
                PrivateLambdas.call(WorkerUpdater.class, "enqueueUniquelyNamedPeriodic$lambda$3", null, (WorkManagerImpl)first, (String) third, (OperationImpl) second, (Function0) fourth, (WorkRequest) fifth);
                return;
            case 1:
                A0Auth0Module.a((A0Auth0Module)first, (Activity) second, (String) third, (String) fourth, (Promise) fifth);
                return;
            case 2:
            {
                AudioTrack audioTrack = (AudioTrack)first;
                AudioSink.Listener listener = (AudioSink.Listener)third;
                Handler handler = (Handler)second;
                AudioSink.AudioTrackConfig audioTrackConfig = (AudioSink.AudioTrackConfig)fourth;
                ConditionVariable conditionVariable = (ConditionVariable)fifth;

                Object lock = DefaultAudioSink.l0;
                // Every outcome, success or failure, does the same three things: it posts to the
                // listener if possible, calls conditionVariable.e(), and decrements the shared
                // count.
                try {
                    audioTrack.flush();
                    audioTrack.release();
                } catch (Throwable th) {
                    // On failure the listener gets the same runnable with 1 instead of 0. It is
                    // posted only when a listener exists and the handler's looper thread is still
                    // alive, so nothing is posted to a dead thread.
                    if (listener != null && handler.getLooper().getThread().isAlive()) {
                        handler.post((Runnable) new AudioTrackInitRunnable(listener, audioTrackConfig, 1));
                    }

                    conditionVariable.e();
                    synchronized (DefaultAudioSink.l0) {
                        // n0 is changed only while holding l0. When it reaches zero, m0 is shut
                        // down and cleared; for example, two pending releases go from 2 to 1,
                        // where m0 is kept, and then from 1 to 0, where it is shut down.
                        int remaining = DefaultAudioSink.n0 - 1;
                        DefaultAudioSink.n0 = remaining;
                        if (remaining == 0) {
                            DefaultAudioSink.m0.shutdown();
                            DefaultAudioSink.m0 = null;
                        }

                        // The release error is rethrown after the bookkeeping, so the run still
                        // ends with that exception and the monitor is released on exit.
                        throw th;
                    }
                }
                // The success path repeats the failure bookkeeping, but with status 0.
                if (listener != null && handler.getLooper().getThread().isAlive()) {
                    handler.post((Runnable) new AudioTrackInitRunnable(listener, audioTrackConfig, 0));
                }
                conditionVariable.e();
                synchronized (DefaultAudioSink.l0) {
                    int remaining = DefaultAudioSink.n0 - 1;
                    DefaultAudioSink.n0 = remaining;
                    if (remaining == 0) {
                        DefaultAudioSink.m0.shutdown();
                        DefaultAudioSink.m0 = null;
                    }
                }
                return;
            }
            default:
            {
                AtomicReference processed = (AtomicReference) first;
                View rootView = (View) third;
                List list = (List) second;
                CountDownLatch countDown = (CountDownLatch) fourth;
                ILogger iLogger = (ILogger) fifth;

                try {
                    // The hierarchy holds a single root node built from rootView, and addChildren
                    // adds the tree beneath that root, passing list along.
                    ArrayList<ViewHierarchyNode> views = new ArrayList<>(1);
                    ViewHierarchy viewHierarchy = new ViewHierarchy("android_view_system", views);
                    ViewHierarchyNode rootNode = ViewHierarchyEventProcessor.viewToNode(rootView);
                    views.add(rootNode);
                    ViewHierarchyEventProcessor.addChildren(rootView, rootNode, list);
                    processed.set(viewHierarchy);
                    // The latch is counted down only on success. If an exception occurs, it is
                    // logged at ERROR and this task does not release the waiting thread.
                    countDown.countDown();
                } catch (Throwable th3) {
                    iLogger.log(SentryLevel.ERROR, "Failed to process view hierarchy.", th3);
                }
                return;
            }
        }

    }
}
