/*
 * One class serves as many unrelated callbacks: Sentry transport and scope hooks, an Airship job
 * worker, a permission result, popup dismissal, pull-to-refresh and an accessibility action. Each
 * callback casts target to the type it expects. Methods with several behaviours pick one by
 * caseId, and the rest ignore it. Each instance must therefore be built with a target whose type
 * fits both the caseId and the interface it will be called through, or a ClassCastException is
 * thrown at call time.
 */
package app.jobs;

import ag.c1;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.PopupMenu;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.app.ActivityCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.work.ListenableWorker;

import com.google.android.gms.internal.pal.h5_2;
import com.urbanairship.UALog;
import com.urbanairship.job.AirshipWorker;
import com.urbanairship.json.JsonException;
import com.urbanairship.messagecenter.MessageItemView;
import com.urbanairship.permission.PermissionsActivity;

import app.airship.CompleterConsumer;
import app.conversation.actions.OnSwipeToRefresh;
import app.live.indicator.LiveIndicatorController;
import app.settings.SettingsHolder;
import app.settings.SettingsKey;
import app.util2.CommonUtils;

import app.comments.ConversationContract;
import app.comments.ConversationViewModel;

import io.sentry.ILogger;
import io.sentry.a2_2;
import io.sentry.a3_2;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.l0_2;
import io.sentry.m0_2;
import io.sentry.n_2;
import io.sentry.q_2;
import io.sentry.z1_2;

import java.io.File;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import permission.PermissionRequest;

import landaZo.core.presentation.flow.commentThread.CommentThreadFragment;
import landaZo.core.presentation.flow.conversation.fragments.ConversationFragment;

import tags.Tag;
import tags.TagRegistry;

import uk.h0_2;

/**
 * Shared callback implementation; {@link #caseId} selects what each callback does with
 * {@link #target}.
 */
public final class CallbackDispatcher implements
        CallbackToFutureAdapter.Resolver,
        AccessibilityViewCommand,
        ActivityResultCallback,
        h0_2,
        io.sentry.util.a_2,
        a2_2,
        io.sentry.util.c,
        SwipeRefreshLayout.OnRefreshListener,
        PopupMenu.OnDismissListener {

    /**
     * Only a, accept, onRefresh and q switch on this. The values they test are 11, 4, 16, and 6, 8
     * and 9; every other value falls to that method's default.
     */
    public final int caseId;
    public final Object target;

    public CallbackDispatcher(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    public final void a(Class errorClass, Object payload) {
        switch (this.caseId) {
            // Files a NETWORK_ERROR client report for transport.b through the options' client
            // report recorder; errorClass and payload are not used in this case.
            case 11: {
                io.sentry.transport.c transport = (io.sentry.transport.c) this.target;
                transport.a.Z.X.getClientReportRecorder().b(io.sentry.clientreport.d.NETWORK_ERROR, transport.b);
                return;
            }
            default: {
                // Every caseId but 11 treats target as an ILogger and hands the class and payload
                // to CommonUtils.logNotInstance.
                CommonUtils.logNotInstance((ILogger) this.target, (Class<?>) errorClass, payload);
                return;
            }
        }
    }

    @Override
    public final void accept(Object p1) {
        switch (this.caseId) {
            case 4: {
                q_2 sender = (q_2) this.target;
                io.sentry.hints.f_2 hint = (io.sentry.hints.f_2) p1;

                // Only the warning is produced here; a hint whose d() returns true leaves no
                // trace.
                if (!hint.d()) {
                    sender.g.k(a3_2.WARNING, "Timed out waiting for envelope submission.", new Object[0]);
                }
                return;
            }
            // Any caseId but 4 treats target as an io.sentry.transport.e_2 and p1 as an n_2
            // envelope.
            default: {
                io.sentry.transport.e_2 queue = (io.sentry.transport.e_2) this.target;
                n_2 envelope = (n_2) p1;

                envelope.d0.add(envelope.c0);
                queue.X.getLogger().k(a3_2.DEBUG, "Envelope enqueued");
            }
        }
    }

    // Runs the job described by the worker's input data, honouring its rate limits.
    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        AirshipWorker worker = (AirshipWorker) this.target;

        Object result;
        JobInfo2 jobInfo;

        try {
            // A JsonException while reading the input data is logged and treated like a missing
            // job info.
            jobInfo = ClearCommentAction.fromData(worker.getInputData());
            result = jobInfo;
        } catch (JsonException e) {
            UALog.e(e, "Failed to parse jobInfo.");
            result = null;
            jobInfo = null;
        }

        if (result == null) {
            // Unparsable input fails the work at once and never reaches the scheduler or its rate
            // limits.
            return completer.set(ListenableWorker.Result.failure());
        }

        int runAttemptCount = worker.getRunAttemptCount();
        UALog.v("Running job: %s, work Id: %s run attempt: %s",
                result, worker.getId(), runAttemptCount);

        JobScheduler2 scheduler2 = JobScheduler2.getInstance(worker.getApplicationContext());
        long attempt = runAttemptCount;
        CompleterConsumer consumer = new CompleterConsumer(completer, 1);

        UALog.v("Running job: %s, run attempt: %s", result, Long.valueOf(attempt));
        // A positive value means at least one of the job's rate limits is full, as computed by
        // JobScheduler2.getRateLimitDelay.
        long delay = scheduler2.getRateLimitDelay(jobInfo);
        if (delay > 0L) {
            // The current run ends as FAILURE and the job is scheduled again after the delay. For
            // example, a delay of 30000 ms moves it 30 s out without recording a run.
            consumer.accept(JobResult.FAILURE);
            scheduler2.scheduleJobAt(jobInfo, delay);
        } else {
            // Record this run against each of the job's rate limits.
            for (String id : (HashSet<String>) jobInfo.rateLimitIds) {
                RateLimitStore store = scheduler2.rateLimits;
                // The store lock is taken for each id separately, as in getRateLimitDelay, so
                // other threads can act between ids.
                synchronized (store.lock) {
                    List list = (List) store.timestamps.get(id);
                    RateLimit rateLimit = (RateLimit) store.limits.get(id);
                    store.clock.getClass();
                    long currentTimeMillis = System.currentTimeMillis();
                    // Ids without a registered limit are skipped. The timestamp is appended before
                    // pruning, so this run counts against the window at once.
                    if (list != null && rateLimit != null) {
                        list.add(Long.valueOf(currentTimeMillis));
                        RateLimitStore.prune(list, rateLimit, currentTimeMillis);
                    }
                }
            }
            h5_2 executor = scheduler2.executor;
            // The job is handed to the Executor held in executor.y. JobFinishedConsumer receives
            // its result, applies the retry limit and completes the future through the
            // CompleterConsumer.
            JobFinishedConsumer finishedConsumer = new JobFinishedConsumer(scheduler2, jobInfo, attempt, consumer);
            ((Executor) executor.y).execute(new androidx.room.e_2(27, executor, result, finishedConsumer));
        }

        // For a CallbackToFutureAdapter resolver this return value only labels the future for
        // debugging; the future's outcome comes from the completer.
        return result;
    }

    public final void b(Object newEventProcessors) {
        z1_2 z1 = (z1_2) ((l0_2) this.target);
        app.core3.MultiHelper newl = new app.core3.MultiHelper(18);
        // newEventProcessors is not read; the scope's r field is replaced with a new
        // MultiHelper(18) on every call.
        z1.r = newl;
    }

    @Override
    public final Object get() {
        SettingsHolder this$0 = (SettingsHolder) this.target;
        SettingsKey settingsKey = SettingsHolder.key;
        c1.u(this$0, "this$0");
        // Reads value at call time, so each get returns whatever the holder holds at that moment.
        return this$0.value;
    }

    // Reports whether the startup crash marker existed and deletes it.
    @Override
    public final Object l() {
        SentryAndroidOptions sentryOptions = (SentryAndroidOptions) this.target;
        int cacheState = io.sentry.android.core.cache.a_2.f0;
        String outboxPath = sentryOptions.getOutboxPath();
        boolean markerFound = false;

        // No outbox path means no marker, so false is returned without touching the disk.
        if (outboxPath == null) {
            sentryOptions.getLogger().k(a3_2.DEBUG, "Outbox path is null, the startup crash marker file does not exist");
        } else {
            String markerPath = outboxPath;
            File file = new File(markerPath, "startup_crash");
            try {
                boolean exists = file.exists();

                if (exists && !file.delete()) {
                    sentryOptions.getLogger().k(a3_2.ERROR, "Failed to delete the startup crash marker file. %s.", file.getAbsolutePath());
                }
                // A marker that existed but could not be deleted still yields true. An exception
                // from exists or delete leaves the result false.
                markerFound = exists;
            } catch (Throwable e) {
                sentryOptions.getLogger().i(a3_2.ERROR, "Error reading/deleting the startup crash marker file on the disk", e);
            }
        }
        return markerFound;
    }

    @Override
    public final void onActivityResult(Object result) {
        PermissionsActivity pending = (PermissionsActivity) this.target;
        Boolean granted = (Boolean) result;

        // Only the first result for a request is handled. The request is taken and cleared before
        // use, so a repeated or stray callback returns here.
        if (pending.y == null) {
            return;
        }

        PermissionRequest requestInfo = pending.y;
        pending.y = null;

        String str = requestInfo.permission;
        boolean requestedRationale = requestInfo.shouldShowRationale;
        long j = requestInfo.requestTimeMs;
        boolean finalRationale = ActivityCompat.shouldShowRequestPermissionRationale(pending, str);
        // Elapsed time since the request was made; requestTimeMs must be a currentTimeMillis value
        // for this difference to hold.
        long j2 = System.currentTimeMillis() - j;

        UALog.v("Received permission result: permission %s, shouldShowRequestPermissionRationale before: %s, shouldShowRequestPermissionRationale after: %s, granted: %s, time: %s", str, requestedRationale, finalRationale, granted, Long.valueOf(j2));

        Bundle bundle = new Bundle();

        if (granted.booleanValue()) {
            bundle.putString("PERMISSION_STATUS", "GRANTED");
        } else {
            bundle.putString("PERMISSION_STATUS", "DENIED");

            // A silent denial needs all three conditions: denied within 2000 ms, and no rationale
            // either before or after. Denied after 800 ms with no rationale sets the flag; after
            // 2500 ms, or with a rationale shown, only DENIED is sent.
            if (j2 <= 2000 && !finalRationale && !requestedRationale) {
                bundle.putBoolean("SILENTLY_DENIED", true);
            }
        }

        requestInfo.resultReceiver.send(-1, bundle);
        pending.k();
    }

    @Override
    public final void onDismiss(PopupMenu popupMenu) {
        vo.a_2 onCancel = (vo.a_2) this.target;
        c1.u(onCancel, "$onCancel");
        // Any dismissal, whatever caused it, invokes the cancel callback; caseId is not consulted.
        onCancel.invoke();
    }

    @Override
    public final void onRefresh() {
        switch (this.caseId) {
            // Case 16 reloads the comment thread through its view model; every other caseId treats
            // target as a ConversationFragment.
            case 16: {
                CommentThreadFragment this$0 = (CommentThreadFragment) this.target;
                c1.u(this$0, "this$0");
                ConversationContract conversationViewModel = CommentThreadFragment.viewModelOf(this$0);
                ((ConversationViewModel) conversationViewModel).inputs.handleEvent(app.comments.OnConversationReload.INSTANCE);
                return;
            }
            default: {
                ConversationFragment conversationFragment = (ConversationFragment) this.target;
                c1.u(conversationFragment, "this$0");
                conversation.ConversationViewModel conversationViewModel = (conversation.ConversationViewModel) conversationFragment.getViewModel();
                OnSwipeToRefresh onSwipeToRefresh = OnSwipeToRefresh.INSTANCE;
                // The swipe action is dispatched even when there is no live indicator.
                conversationViewModel.selfAsActionHandler.handleViewAction(onSwipeToRefresh);
                LiveIndicatorController liveIndicatorController = conversationFragment.getLiveIndicatorController();
                // The indicator may be absent, and it is only turned off when set.
                if (liveIndicatorController != null) {
                    liveIndicatorController.hide();
                }
            }
        }
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        MessageItemView messageItemView = (MessageItemView) this.target;
        View.OnClickListener onClickListener = messageItemView.h0;

        // With no listener the command does nothing, yet true is still returned, so the
        // accessibility action is reported as handled.
        if (onClickListener != null) {
            onClickListener.onClick(messageItemView);
        }
        return true;
    }

    @Override
    public final void q(l0_2 scope) {
        switch (this.caseId) {
            // Copies the scope's d value into the AtomicReference target, replacing any earlier
            // value.
            case 6: {
                ((AtomicReference) this.target).set(((z1_2) scope).d);
                return;
            }
            // Records the session start time once, if it is not yet set.
            case 8: {
                io.sentry.android.core.h0_2 h = (io.sentry.android.core.h0_2) this.target;

                // A value of 0 in h.x means no start time is held yet, and a set value is never
                // overwritten here. A scope whose l or date is null leaves it at 0.
                if (h.x.get() == 0 && ((z1_2) scope).l != null) {
                    Date x = ((z1_2) scope).l.x;
                    Date date = null;
                    Date date2 = x == null ? null : (Date) x.clone();

                    if (date2 != null) {
                        AtomicLong atomicLong = h.x;
                        Date x2 = ((z1_2) scope).l.x;
                        // The date is read again from the scope after the null check and stored as
                        // milliseconds since the epoch.
                        atomicLong.set((x2 != null ? (Date) x2.clone() : date).getTime());
                    }
                }
                return;
            }
            case 9: {
                io.sentry.android.core.internal.gestures.e_2 this$0 = (io.sentry.android.core.internal.gestures.e_2) this.target;
                this$0.getClass();
                // Target and scope are packed into one callback that is passed to the scope's c
                // method.
                androidx.privacysandbox.ads.adservices.java.internal.a_2 c = new androidx.privacysandbox.ads.adservices.java.internal.a_2(26, this$0, scope);
                ((z1_2) scope).c(c);
                return;
            }
            // Sets the tag on the scope and notifies its observers.
            default: {
                Tag tag = (Tag) this.target;
                TagRegistry registry = TagRegistry.INSTANCE;
                c1.u(tag, "$tag");
                c1.u(scope, "it");

                String key = tag.getKey();
                String str = tag.getValue();

                z1_2 z1 = (z1_2) scope;
                ConcurrentHashMap concurrentHashMap = z1.h;
                // ConcurrentHashMap rejects null keys and values, so a tag with a null key or
                // value throws NullPointerException before any observer runs.
                concurrentHashMap.put(key, str);

                // Each observer first gets the single changed entry, then the whole tag map.
                for (m0_2 observer : z1.k.getScopeObservers()) {
                    observer.e(key, str);
                    observer.a(concurrentHashMap);
                }
            }
        }
    }
}
