/*
 * Shares one scheduled realtime fetch for a post among ConversationViewModel subscribers.
 * subscribe records the post and availability, creates a Timer2 and schedules a TaskRunnable built
 * from a RealtimeDataFetcher and two RealtimeCallbacks over this manager; reset cancels that run,
 * zeroes counter and hands an EmitNullContinuation to the main-dispatcher scope. Results are
 * exposed read-only through realtimeData, backed by mutableRealtimeData. The subscriber list,
 * timer, postId and counter are shared state, and unsubscribe resets once the last subscriber
 * leaves.
 */
package app.ui;

import ag.c1;

import app.async.TaskRunnable;
import app.async.Timer2;
import app.comments2.RealtimeDataUseCase;
import app.comments3.ConversationViewModel;
import storage.SharedPreferencesProvider;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import landaZo.core.domain.model.RealTimeAvailability;

public final class RealtimeManager {

    public final RealtimeDataUseCase realtimeUseCase;

    public final SharedPreferencesProvider sharedPreferencesProvider;

    public final MutableStateFlow mutableRealtimeData;

    public final StateFlow realtimeData;

    public final kotlinx.coroutines.CoroutineScope coroutineScope;

    public long intervalSeconds;

    public final AtomicInteger counter;

    public Timer2 timer;

    public RealTimeAvailability realTimeAvailability;

    public String postId;

    public long startTime;

    public final ArrayList subscribers;

    public RealtimeManager(RealtimeDataUseCase realtimeDataUseCase, SharedPreferencesProvider sharedPreferencesProvider) {
        c1.u(realtimeDataUseCase, "realtimeUseCase");
        c1.u(sharedPreferencesProvider, "sharedPreferencesProvider");
        this.realtimeUseCase = realtimeDataUseCase;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        MutableStateFlow stateFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
        this.mutableRealtimeData = stateFlow;
        // Consumers see a read-only StateFlow that starts at null; only code holding
        // mutableRealtimeData can change it.
        this.realtimeData = kotlinx.coroutines.flow.FlowKt.asStateFlow(stateFlow);
        kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
        this.coroutineScope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(mainDispatcher);
        // Default period passed to each new Timer2 together with TimeUnit.SECONDS.
        this.intervalSeconds = 10L;
        this.counter = new AtomicInteger(0);
        // Unix seconds, as the realtime request's timestamp is read.
        this.startTime = new Date(System.currentTimeMillis()).getTime() / 1000;
        this.postId = "";
        this.subscribers = new ArrayList();
    }

    public final void reset() {
        Timer2 timer2 = this.timer;
        if (timer2 != null) {
            Future future = timer2.future;
            if (future != null) {
                // cancel(true) may interrupt a run in progress; the future and the timer are then
                // both dropped.
                future.cancel(true);
            }
            timer2.future = null;
        }
        this.timer = null;
        this.counter.set(0);
        // reset clears the timer but keeps subscribers, so switching posts through subscribe
        // retains earlier subscribers.
        com.facebook.react.uimanager.d0_2.E(this.coroutineScope, null, null, new EmitNullContinuation(this, null), 3);
    }

    public final void unsubscribe(ConversationViewModel conversationViewModel) {
        c1.u(conversationViewModel, "viewModel");
        ArrayList arrayList = this.subscribers;
        // An unknown view model returns early, so it never triggers a reset, even when the list is
        // already empty.
        if (arrayList.indexOf(conversationViewModel) == -1) {
            return;
        }
        arrayList.remove(conversationViewModel);
        if (arrayList.size() == 0) {
            reset();
        }
    }

    public final void subscribe(String postId, long initialDelay, RealTimeAvailability realTimeAvailability, ConversationViewModel conversationViewModel) {
        c1.u(postId, "postId");
        c1.u(conversationViewModel, "subscriber");
        boolean alreadySubscribed = false;
        // Early exit only when a timer exists, the post is unchanged and the view model is already
        // listed. E.g. A on post "p1", then B on "p1" restarts the timer with subscribers A and B;
        // A again on "p1" returns here.
        if (this.timer != null && c1.k(this.postId, postId)) {
            ArrayList arrayList = this.subscribers;
            if (arrayList.contains(conversationViewModel)) {
                alreadySubscribed = true;
            }
        }
        if (alreadySubscribed) {
            return;
        }
        // Every other case, including a new subscriber to the same post, cancels the current run
        // and starts over with the given initialDelay.
        reset();
        ArrayList arrayList2 = this.subscribers;
        if (!arrayList2.contains(conversationViewModel)) {
            arrayList2.add(conversationViewModel);
        }
        this.postId = postId;
        this.realTimeAvailability = realTimeAvailability;
        Timer2 timer2 = new Timer2(initialDelay, this.intervalSeconds, TimeUnit.SECONDS);
        this.timer = timer2;
        RealtimeDataFetcher fetcher = new RealtimeDataFetcher(this);
        RealtimeCallbacks primaryCallbacks = new RealtimeCallbacks(this, 0);
        RealtimeCallbacks secondaryCallbacks = new RealtimeCallbacks(this, 1);
        // Cancel a still pending run before scheduling a new one.
        Future current = timer2.future;
        if (!(current != null && current.isCancelled())) {
            Future pending = timer2.future;
            if (!(pending != null && pending.isDone())) {
                Future running = timer2.future;
                if (running != null) {
                    running.cancel(true);
                }
            }
        }
        TaskRunnable task = new TaskRunnable(primaryCallbacks, fetcher, secondaryCallbacks, timer2);
        // The returned future is stored so that reset and the next subscribe can cancel this run.
        timer2.future = timer2.executor.schedule(task, timer2.timeout, timer2.unit);
    }
}
