/*
 * Runs one of many unrelated small jobs, chosen by the integer kind, using payload and target as
 * its two operands. The concrete types of those operands depend on the kind. The jobs fall into
 * groups: completing task continuations and firing success, failure and completion listeners;
 * building and wiring measurement and upload components on a worker thread; applying consent,
 * session, identity and trigger updates; storing an app set ID; and resolving connection errors
 * and routing sign-in and connection results to API clients. All three fields are final and set
 * once by a constructor, so an instance does the same job every time it runs. Nothing checks that
 * the operands match the kind until run() casts them, where a mismatch throws ClassCastException.
 */
package runnable.tasks;

import animation.AnimationUtils2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.mediarouter.media.MediaRouteSelector;

import apis.ClientBuilder;

import app.config.AnalyticsCore;
import app.config.AppDescriptor;
import app.config.AppIdentity;
import app.config.ConfigFlag;
import app.config.ConfigFlags;
import app.config.ConfigProvider;
import app.config.ConsentSettings;
import app.config.ConsentState;
import app.config.ConsentType;
import app.config.ConsentUpdateTask;
import app.config.DelayedTask;
import app.config.DmaSettings;
import app.config.EnvironmentInfo;
import app.config.EventManager;
import app.config.EventTask;
import app.config.InitParams;
import app.config.LocalStore;
import app.config.LogChannel;
import app.config.LogMessages;
import app.config.MeasurementConfig;
import app.config.MeasurementDatabase;
import app.config.MeasurementLog;
import app.config.MeasurementPreferences;
import analytics.MeasurementServiceApi;
import app.config.MeasurementUtils;
import app.config.PlaybackService;
import app.config.PreferenceChangeTask;
import app.config.PropertyUpdate;
import app.config.ScreenInfo;
import app.config.ServiceClient;
import app.config.ServiceConnectionHandler;
import app.config.SessionManager;
import app.config.TriggerEntry;
import app.config.UploadAlarm;
import app.config.UploadController;
import app.config.UploadPreferences;
import app.config.UploadServiceBinder;
import app.config.UploadSessionStore;
import app.config.UploadUtils;
import app.config.UploadValidator;
import app.config.WorkScheduler;

import appset.AppSetException;
import appset.AppSetIdStore;

import availability.AvailabilityChecker;
import gmscommon.ConnectionResult;
import availability.PackageChecks;

import callbacks.EventDispatcher;

import checks.Intrinsics;
import util.Preconditions2;

import clients.ApiClient;

import clock.DefaultTimeSource;

import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.ads.ir1;
import com.google.android.gms.internal.atv_ads_framework.w1_2;
import com.google.android.gms.internal.measurement.k5_2;
import com.google.android.gms.internal.measurement.r7_2;
import com.google.android.gms.internal.measurement.t9_2;
import com.google.android.gms.internal.pal.sd_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.tasks.RuntimeExecutionException;

import common.AccountAccessor;
import common.AccountAccessorStub;
import common.ErrorMessages;
import common.GetRealtimeAvailabilityUseCase;
import common.ResolveAccountResponse;

import connection.ClientConnectionCallback;

import consumers.ResultHandler;

import events.EventPayload;

import app.executor.DirectExecutor;

import futureaccess.FailureAccess;

import futures.FailureValue;
import futures.FutureListener;
import futures.SettableFutureBase;
import futures.TrustedFuture;

import identity.AppSetInfo;

import io.sentry.y2_2;

import media.common.TagPayloadReader;

import platform.BuildFlags;

import prefs.StringPreference;

import provider.ProviderSetup;

import receivers.MeasurementReceiver;

import signin.SignInResponse;

import task.CallbackHolder;
import tasks.TaskResult.CompleteListener;
import task.ContinuationListener;
import tasks.OnFailureListener;
import task.ResultCallback;
import task.SuccessContinuation;
import tasks.SuccessListener;
import tasks.TaskContinuation;
import tasks.ExecutorHolder;
import tasks.TaskResult;
import tasks.PendingResult;

import text.ToStringBuilder;

import image.transcode.AdOverlayLauncher;

import wrappers.PackageWrapper;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/** Runnable whose work is selected by {@link #kind}; {@link #payload} and {@link #target} are its operands. */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch of run(). Values 0 to 28 have their own cases, and any other value,
     * negative ones included, falls to the default branch that dispatches an event. toString also
     * reads it and gives a detailed form only for 28.
     */
    public final int kind;
    /**
     * First operand of the job, with its type fixed by kind: for example a CallbackHolder for
     * kinds 20 and 22 to 24, a Callable for 26, a Context for 27 and a FutureListener for 28.
     */
    public final Object payload;
    /**
     * Second operand of the job, also typed by kind: a TaskResult for kinds 20 to 25, a
     * PendingResult for 26, a ResultCallback for 27 and a Future for 28.
     */
    public final Object target;

    /**
     * Stores the three values as given without checking them. A payload or target of the wrong
     * type shows up only as a ClassCastException when run() casts it.
     */
    public TaskRunnable(int kind, Object payload, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Fixes kind to 18, so running this instance appends the runnable payload to the controller's
     * pending list and then asks the controller to process that list.
     */
    public TaskRunnable(UploadController target, Runnable payload) {
        this.kind = 18;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Kind 19: creates the upload components one after another, runs each one's initialize()
     * before storing it on the controller, and marks the controller initialized. It then prepares
     * the database, prunes stale trigger URIs and records the first run time. onComponentsReady()
     * is called only at the very end, once all of these are in place.
     */
    private void initializeMeasurement() {
        final UploadController controller = (UploadController) this.payload;
        // The thread check comes before any component is built or stored on the controller.
        controller.getScheduler().checkOnWorkerThread();
        controller.playbackService = new PlaybackService(controller);
        final MeasurementDatabase database = new MeasurementDatabase(controller);
        database.initialize();
        controller.database = database;
        final MeasurementConfig config = controller.getConfig();
        final ConfigProvider provider = controller.configProvider;
        // The controller's provider must already be set; a null provider is rejected here, after
        // the playback service and database are stored but before the config receives the
        // provider.
        Preconditions2.checkNotNull(provider);
        config.provider = provider;
        final UploadPreferences preferences = new UploadPreferences(controller);
        preferences.initialize();
        controller.preferences = preferences;
        final UploadUtils uploadUtils = new UploadUtils(controller);
        uploadUtils.initialize();
        controller.uploadUtils = uploadUtils;
        final UploadValidator validator = new UploadValidator(controller);
        validator.initialize();
        controller.validator = validator;
        final UploadSessionStore sessionStore = new UploadSessionStore(controller);
        sessionStore.initialize();
        controller.sessionStore = sessionStore;
        controller.alarm = new UploadAlarm(controller);
        // Mismatched counts are only logged as an error; initialization is not aborted, and the
        // initialized flag is still set just below.
        if (controller.initializedComponents != controller.totalComponents) {
            controller.getLog().errorLog.logValues(controller.initializedComponents, "Not all upload components initialized", controller.totalComponents);
        }
        // The flag is set before the database is prepared and stale rows are pruned, so those
        // steps already run with the controller counted as initialized.
        controller.initialized = true;
        controller.getScheduler().checkOnWorkerThread();
        final MeasurementDatabase openedDatabase = controller.database;
        // The database is read again from the controller and passed through checkRegistered before
        // each use.
        UploadController.checkRegistered(openedDatabase);
        openedDatabase.prepare();
        final MeasurementDatabase triggerDatabase = controller.database;
        UploadController.checkRegistered(triggerDatabase);
        triggerDatabase.checkOnWorkerThread();
        triggerDatabase.verifyReady();
        // Pruning happens only when the database exists; otherwise the trigger step is skipped and
        // execution moves on to the first-run check.
        if (triggerDatabase.exists()) {
            final ConfigFlag maxAge = ConfigFlags.STALE_TRIGGER_URI_AGE;
            // A configured maximum age of zero turns pruning off entirely.
            if (((Long) maxAge.get(null)).longValue() != 0L) {
                final SQLiteDatabase sqLiteDatabase = triggerDatabase.getWritableDatabase();
                ((DefaultTimeSource) triggerDatabase.getClock()).getClass();
                // Deletes each trigger row whose timestamp lies farther than the maximum age from
                // now in either direction, because abs() makes future-dated rows eligible too.
                // With now at 10000 and a maximum age of 1000: a row at 8500 differs by 1500 and
                // is deleted, a row at 9500 differs by 500 and stays, and a row at 11200 differs
                // by 1200 and is deleted. Both bounds are passed as strings, and the cast makes
                // SQLite compare the age as an integer.
                final int delete = sqLiteDatabase.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[] { String.valueOf(System.currentTimeMillis()), String.valueOf(maxAge.get(null)) });
                // delete() returns the number of removed rows, so the verbose entry is written
                // only when at least one row went away.
                if (delete > 0) {
                    final MeasurementLog log = triggerDatabase.getLog();
                    final Integer rowsDeleted = delete;
                    log.verboseLog.logValue(rowsDeleted, "Deleted stale trigger uris. rowsDeleted");
                }
            }
        }
        // A stored first-run time of zero means none was recorded yet. The current time is written
        // only then, so later runs keep the original value.
        if (controller.preferences.firstRunTime.zza() == 0L) {
            final ir1 firstRunTime = controller.preferences.firstRunTime;
            ((DefaultTimeSource) controller.getClock()).getClass();
            firstRunTime.a(System.currentTimeMillis());
        }
        // Called last, once the database, preferences, utilities, validator, session store and
        // alarm are all stored on the controller.
        controller.onComponentsReady();
    }

    /**
     * Kind 20: applies the continuation held as the CallbackHolder's primary to the finished task.
     * Whatever it returns, or throws, goes to the PendingResult held as secondary. A cancelled
     * task skips the continuation entirely and only marks the pending result cancelled.
     */
    private void completeTask() {
        final TaskResult task = (TaskResult) this.target;
        if (task.isCanceled()) {
            ((PendingResult) ((CallbackHolder) this.payload).secondary).setCanceled();
            return;
        }
        final Object result;
        try {
            result = ((TaskContinuation) ((CallbackHolder) this.payload).primary).then(task);
        }
        catch (RuntimeExecutionException ex) {
            // The wrapper's cause is the task's real failure. When that cause is an Exception it
            // is passed on directly, so callers see the original type. Otherwise, with a null
            // cause or an Error, the wrapper itself is stored.
            if (ex.getCause() instanceof Exception) {
                ((PendingResult) ((CallbackHolder) this.payload).secondary).setException((Exception) ex.getCause());
                return;
            }
            ((PendingResult) ((CallbackHolder) this.payload).secondary).setException(ex);
            return;
        }
        catch (Exception ex2) {
            ((PendingResult) ((CallbackHolder) this.payload).secondary).setException(ex2);
            return;
        }
        ((PendingResult) ((CallbackHolder) this.payload).secondary).setResult(result);
    }

    /**
     * Kind 21: runs a continuation that returns a further task, then chains the listener onto that
     * task so its eventual outcome completes the listener. If the continuation throws, the
     * exception goes straight to the listener's result and nothing is chained.
     */
    private void runContinuation() {
        final ContinuationListener listener = (ContinuationListener) this.payload;
        final TaskResult task;
        try {
            task = (TaskResult) ((TaskContinuation) listener.continuation).then((TaskResult) this.target);
        }
        catch (RuntimeExecutionException ex) {
            // Same unwrapping rule as in completeTask: an Exception cause replaces the wrapper,
            // and any other cause leaves the wrapper as the stored failure.
            if (ex.getCause() instanceof Exception) {
                listener.result.setException((Exception) ex.getCause());
                return;
            }
            listener.result.setException(ex);
            return;
        }
        catch (Exception ex2) {
            listener.result.setException(ex2);
            return;
        }
        // A continuation must not return null. That case is reported as a NullPointerException
        // failure through the listener instead of being chained.
        if (task == null) {
            listener.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        // The listener is registered for failure, success and cancellation, so however the
        // returned task ends, the listener hears of it. All three registrations use the same
        // DIRECT executor from ExecutorHolder.
        final DirectExecutor executor = ExecutorHolder.DIRECT;
        task.addFailureListener(executor, listener);
        task.addSuccessListener(executor, listener);
        task.addCanceledListener(executor, listener);
    }

    /**
     * Kind 23: calls the failure listener with the target task's exception while holding the lock
     * on the holder's primary object. A null secondary means no listener is attached, and nothing
     * happens. A task whose exception is null is rejected by checkNotNull before the listener is
     * called.
     */
    private void notifyFailure() {
        // The null check and the listener call happen under one lock on primary, so code that
        // clears secondary while holding the same lock cannot run between them.
        synchronized (((CallbackHolder) this.payload).primary) {
            if (((CallbackHolder) this.payload).secondary != null) {
                final Exception exception = ((TaskResult) this.target).getException();
                Preconditions2.checkNotNull(exception);
                ((OnFailureListener) ((CallbackHolder) this.payload).secondary).onFailure(exception);
            }
        }
    }

    /**
     * Kind 24: the same locked pattern as the failure case, handing the target task's result to
     * the success listener when one is still set.
     */
    private void notifyResult() {
        synchronized (((CallbackHolder) this.payload).primary) {
            if (((CallbackHolder) this.payload).secondary != null) {
                ((SuccessListener) ((CallbackHolder) this.payload).secondary).onSuccess(((TaskResult) this.target).getResult());
            }
        }
    }

    /**
     * Kind 25: like runContinuation, but the continuation receives only the task's result, and its
     * failures go through listener.onFailure rather than a stored result. getResult() is called
     * inside the try, so a failure thrown while reading the result is handled the same way as one
     * thrown by the continuation.
     */
    private void runContinuationOnResult() {
        final ContinuationListener listener = (ContinuationListener) this.payload;
        final TaskResult task;
        try {
            task = ((SuccessContinuation) listener.continuation).then(((TaskResult) this.target).getResult());
        }
        catch (RuntimeExecutionException ex) {
            if (ex.getCause() instanceof Exception) {
                listener.onFailure((Exception) ex.getCause());
                return;
            }
            listener.onFailure(ex);
            return;
        }
        catch (CancellationException ex2) {
            listener.onCanceled();
            return;
        }
        catch (Exception ex3) {
            listener.onFailure(ex3);
            return;
        }
        // A null returned task is reported as a failure, as in kind 21.
        if (task == null) {
            listener.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        final DirectExecutor executor = ExecutorHolder.DIRECT;
        task.addFailureListener(executor, listener);
        task.addSuccessListener(executor, listener);
        task.addCanceledListener(executor, listener);
    }

    /**
     * Kind 26: calls the Callable and stores its value or failure in the pending result.
     * Exceptions are stored as they are. Any other Throwable, such as an Error, is wrapped in a
     * RuntimeException because setException accepts only Exception.
     */
    private void callAndSetResult() {
        final PendingResult state = (PendingResult) this.target;
        try {
            state.setResult(((Callable) this.payload).call());
        }
        catch (Exception ex) {
            state.setException(ex);
        }
        catch (Throwable t) {
            state.setException(new RuntimeException(t));
        }
    }

    /**
     * Kind 27: installs the provider for the context and passes the result to the callback. A
     * RuntimeException from the install is first recorded as an error event and only then reported
     * through onError, so if recording the event throws, onError is not reached.
     */
    private void installProvider() {
        final ResultCallback callback = (ResultCallback) this.target;
        final Context context = (Context) this.payload;
        try {
            callback.onResult(ProviderSetup.install(context));
        }
        catch (RuntimeException cause) {
            // The error event is built in two layers: an error record from one builder is nested
            // into an event built for the logger's context, and that event is handed to the
            // logger.
            final w1_2 logger = w1_2.A(context);
            final com.google.android.gms.internal.atv_ads_framework.s0_2 errorBuilder = com.google.android.gms.internal.atv_ads_framework.a_2.l();
            errorBuilder.e();
            com.google.android.gms.internal.atv_ads_framework.a_2.n((com.google.android.gms.internal.atv_ads_framework.a_2) errorBuilder.y);
            final com.google.android.gms.internal.atv_ads_framework.a_2 error = (com.google.android.gms.internal.atv_ads_framework.a_2) errorBuilder.c();
            final com.google.android.gms.internal.atv_ads_framework.s0_2 eventBuilder = ProviderSetup.newEventBuilder((Context) logger.X);
            eventBuilder.e();
            com.google.android.gms.internal.atv_ads_framework.c.o((com.google.android.gms.internal.atv_ads_framework.c) eventBuilder.y, error);
            logger.D((com.google.android.gms.internal.atv_ads_framework.c) eventBuilder.c());
            callback.onError(cause);
        }
    }

    /**
     * Kind 28: reports a future's outcome to a FutureListener, with no value on success. A fast
     * path reads a stored failure directly. Otherwise the outcome comes from reading the future:
     * an ExecutionException is unwrapped to its cause, and any RuntimeException or Error,
     * CancellationException included, is passed on as the failure itself.
     */
    private void notifyFutureResult() {
        final Future future = (Future) this.target;
        final FutureListener listener = (FutureListener) this.payload;
        // Only futures implementing FailureAccess are examined for a stored failure. Each of them
        // is cast to SettableFutureBase, and any other implementation would fail that cast.
        if (future instanceof FailureAccess) {
            final SettableFutureBase base = (SettableFutureBase) (FailureAccess) future;
            base.getClass();
            Object value;
            final Throwable failure;
            // A trusted future that already failed reports its cause without being unwrapped.
            if (base instanceof TrustedFuture && (value = base.value) instanceof FailureValue) {
                failure = ((FailureValue) value).cause;
            } else {
                failure = null;
            }
            // A null cause here means no stored failure was found, and control falls through to
            // the normal read below.
            if (failure != null) {
                listener.onFailure(failure);
                return;
            }
        }
        try {
            Intrinsics.getDone(future);
        }
        catch (ExecutionException ex) {
            // ExecutionException only wraps the failure, so the listener gets the underlying
            // cause.
            listener.onFailure(ex.getCause());
            return;
        }
        catch (RuntimeException | Error ex2) {
            listener.onFailure(ex2);
            return;
        }
        // Reached only when reading the future threw nothing.
        listener.onSuccess();
    }

    /**
     * Default branch: hands the target event to the payload dispatcher.
     */
    private void dispatchCallback() {
        EventDispatcher.dispatch((EventDispatcher) this.payload, (EventPayload) this.target);
    }

    /**
     * Dispatches on kind. Each case casts payload and target to the types its job needs and
     * returns after that one job.
     */
    @Override
    public final void run() {
        // Only kind 14 reads this flag. It is cleared there when the proposed consent source may
        // not override the stored one.
        boolean applied = true;
        final int kind = this.kind;
        switch (kind) {
            // Taken for every kind without its own case, including values below 0 or above 28.
            default: {
                this.dispatchCallback();
                return;
            }
            case 28: {
                this.notifyFutureResult();
                return;
            }
            case 27: {
                this.installProvider();
                return;
            }
            case 26: {
                this.callAndSetResult();
                return;
            }
            case 25: {
                this.runContinuationOnResult();
                return;
            }
            case 24: {
                this.notifyResult();
                return;
            }
            case 23: {
                this.notifyFailure();
                return;
            }
            // Kind 22: completion listener, using the same lock-and-check pattern as kinds 23 and
            // 24. It receives the whole task, whatever the outcome.
            case 22: {
                synchronized (((CallbackHolder) this.payload).primary) {
                    if (((CallbackHolder) this.payload).secondary != null) {
                        ((CompleteListener) ((CallbackHolder) this.payload).secondary).onComplete((TaskResult) this.target);
                    }
                    return;
                }
            }
            case 21: {
                this.runContinuation();
                return;
            }
            case 20: {
                this.completeTask();
                return;
            }
            case 19: {
                this.initializeMeasurement();
                return;
            }
            // Kind 18: requires a ready controller and the worker thread. The pending list is
            // created on first use and the runnable is appended; only then is runPendingTasks
            // called, so the new runnable is part of what it sees.
            case 18: {
                final UploadController controller = (UploadController) this.target;
                controller.checkReady();
                final Runnable runnable = (Runnable) this.payload;
                controller.getScheduler().checkOnWorkerThread();
                if (controller.pendingTasks == null) {
                    controller.pendingTasks = new ArrayList<Runnable>();
                }
                controller.pendingTasks.add(runnable);
                controller.runPendingTasks();
                return;
            }
            // Kind 17: handles a disconnect for the given component. Only while a service is still
            // held is it cleared, logged and a reconnect requested. A repeated notice after the
            // reference is already null does nothing.
            case 17: {
                final ServiceClient client = ((ServiceConnectionHandler) this.payload).client;
                final ComponentName componentName = (ComponentName) this.target;
                client.checkOnWorkerThread();
                if (client.service != null) {
                    client.service = null;
                    client.logger().verboseLog.logValue(componentName, "Disconnected from device MeasurementService");
                    client.checkOnWorkerThread();
                    client.connectIfNeeded();
                    return;
                }
                return;
            }
            // Kind 16: sends the current screen to the connected service. With no service bound
            // the send is skipped and an error is logged. A RemoteException is logged, and the
            // completion hook is then not called.
            case 16: {
                final ServiceClient client = (ServiceClient) this.payload;
                final MeasurementServiceApi service = client.service;
                if (service == null) {
                    client.logger().errorLog.log("Failed to send current screen to service");
                    return;
                }
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // A null screen is sent as ID 0 with null name and class. onServiceCallComplete
                    // runs only after a successful call.
                    if ((ScreenInfo) this.target == null) {
                        service.setCurrentScreen(0L, null, null, ((ServiceClient) this.payload).getContext().getPackageName());
                    }
                    else {
                        service.setCurrentScreen(((ScreenInfo) this.target).screenId, ((ScreenInfo) this.target).screenName, ((ScreenInfo) this.target).screenClass, ((ServiceClient) this.payload).getContext().getPackageName());
                    }
                    ((ServiceClient) this.payload).onServiceCallComplete();
                    return;
                }
                catch (RemoteException ex) {
                    client.logger().errorLog.logValue(ex, "Failed to send current screen to the service");
                    return;
                }
            }
            // Kind 15: forwards the Boolean target to setMeasurementEnabled, with a fixed true as
            // the second argument.
            case 15: {
                ((EventManager) this.payload).setMeasurementEnabled((Boolean) this.target, true);
                return;
            }
            // Kind 14: stores new DMA consent settings only when their source may override the
            // stored settings' source. It then pushes them to the remote service if that is ready,
            // and restarts the client otherwise. A refused update writes nothing and only logs the
            // rejected source.
            case 14: {
                final EventManager eventManager = (EventManager) this.payload;
                final MeasurementPreferences preferences = eventManager.getMeasurementPreferences();
                final DmaSettings settings = (DmaSettings) this.target;
                preferences.checkOnWorkerThread();
                final DmaSettings current = preferences.getDmaSettings();
                if (ConsentSettings.canOverride(settings.source, current.source)) {
                    final SharedPreferences.Editor edit = preferences.getSharedPreferences().edit();
                    edit.putString("dma_consent_settings", settings.serialized);
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so the outcome of the disk write is not checked.
                    edit.apply();
                }
                else {
                    applied = false;
                }
                if (applied) {
                    eventManager.getLog().verboseLog.logValue(settings, "Setting DMA consent(FE)");
                    // A ready remote side receives the update through ConsentUpdateTask; otherwise
                    // restart(false) is called instead.
                    if (eventManager.getServiceClient().isRemoteReady()) {
                        final ServiceClient client = eventManager.getServiceClient();
                        client.checkOnWorkerThread();
                        client.checkInitialized();
                        client.runOnService(new ConsentUpdateTask(client, 0));
                        return;
                    }
                    eventManager.getServiceClient().restart(false);
                    return;
                }
                else {
                    final MeasurementLog log = eventManager.getLog();
                    final Integer source = settings.source;
                    log.infoLog.logValue(source, "Lower precedence consent source ignored, proposed source");
                    return;
                }
            }
            // Kind 13: looks up the current session ID and returns it to the callback target. The
            // answer is null when analytics storage consent is denied, when the session has
            // expired at the current time, or when the stored ID is zero. A non-null ID goes
            // through sendLong, and a null one through onResult(null).
            case 13: {
                final EventManager eventManager = (EventManager) this.payload;
                final TagPayloadReader reader = eventManager.getTagPayloadReader();
                Long sessionId;
                if (!reader.getPreferences().getConsentSettings().isAllowed(ConsentType.ANALYTICS_STORAGE)) {
                    reader.getLog().noticeLog.log("Analytics storage consent denied; will not get session id");
                    sessionId = null;
                }
                else {
                    final MeasurementPreferences preferences = reader.getPreferences();
                    ((DefaultTimeSource) reader.getClock()).getClass();
                    // Zero counts as no stored session ID, so an unexpired session with ID 0 still
                    // answers null.
                    if (!preferences.isSessionExpired(System.currentTimeMillis()) && reader.getPreferences().sessionId.zza() != 0L) {
                        sessionId = reader.getPreferences().sessionId.zza();
                    }
                    else {
                        sessionId = null;
                    }
                }
                final Object callback = this.target;
                if (sessionId != null) {
                    final MeasurementUtils utils = ((AnalyticsCore) eventManager.core).utils;
                    AnalyticsCore.checkInitialized(utils);
                    utils.sendLong((com.google.android.gms.internal.measurement.w0_2) callback, sessionId);
                    return;
                }
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ((com.google.android.gms.internal.measurement.w0_2) callback).onResult(null);
                    return;
                }
                catch (RemoteException ex2) {
                    // A RemoteException while delivering the null result is only logged.
                    final MeasurementLog log = ((AnalyticsCore) eventManager.core).log;
                    AnalyticsCore.checkComponent(log);
                    log.errorLog.logValue(ex2, "getSessionId failed with exception");
                    return;
                }
            }
            // Kind 12: replaces the tracked ID with the payload string, and resets the identity
            // when an earlier non-null ID is replaced by a different value. For example, null to
            // "a" stores without a reset, and "a" to "a" changes nothing. "a" to "b" resets, and
            // so does "a" to null, since a non-null ID never equals null.
            case 12: {
                final EventManager eventManager = (EventManager) this.target;
                final String s = (String) this.payload;
                final AppIdentity identity = eventManager.getIdentity();
                final String trackedId = identity.trackedId;
                boolean changed;
                if (trackedId != null && !trackedId.equals(s)) {
                    changed = true;
                }
                else {
                    changed = false;
                }
                // The new ID is stored before resetIdentity() runs, so the reset already sees it.
                identity.trackedId = s;
                if (changed) {
                    eventManager.getIdentity().resetIdentity();
                    return;
                }
                return;
            }
            // Kind 11: installs or clears the event interceptor on the worker thread. Clearing
            // with null and setting the same instance again are always allowed. Setting a
            // different instance passes checkState only when no interceptor is set yet.
            case 11: {
                final EventManager eventManager = ((AppMeasurementDynamiteService) this.payload).x.eventManager;
                AnalyticsCore.checkActive(eventManager);
                final y2_2 interceptor = (y2_2) this.target;
                eventManager.checkOnWorkerThread();
                eventManager.checkInitialized();
                if (interceptor != null && interceptor != eventManager.eventInterceptor) {
                    boolean unset;
                    if (eventManager.eventInterceptor == null) {
                        unset = true;
                    }
                    else {
                        unset = false;
                    }
                    Preconditions2.checkState("EventInterceptor already set.", unset);
                }
                eventManager.eventInterceptor = interceptor;
                return;
            }
            // Kind 10: on API level 30 and above, queues the trigger entries that are newer than
            // the last timestamp stored for their source, then processes the queue. With 500
            // stored for source 3, an entry (3, 500) is skipped, (3, 501) is queued, and an entry
            // for a source with no stored timestamp is queued. processTriggers runs even when
            // nothing was added, and below level 30 the list is ignored.
            case 10: {
                final EventManager eventManager = (EventManager) this.target;
                final List list = (List) this.payload;
                eventManager.checkOnWorkerThread();
                if (Build.VERSION.SDK_INT >= 30) {
                    final SparseArray<Long> timestamps = eventManager.getMeasurementPreferences().getTriggerTimestamps();
                    for (final TriggerEntry entry : (List<TriggerEntry>) list) {
                        if (timestamps.contains(entry.source) && timestamps.get(entry.source) >= entry.timestamp) {
                            continue;
                        }
                        eventManager.getPendingTriggers().add(entry);
                    }
                    eventManager.processTriggers();
                    return;
                }
                return;
            }
            // Kind 9: a non-null value sets the user property and a null value removes it. Both
            // paths require a non-null app ID, and an update for an app with no stored descriptor
            // is dropped silently.
            case 9: {
                final UploadServiceBinder binder = (UploadServiceBinder) this.payload;
                binder.controller.checkReady();
                final UploadController controller;
                final PropertyUpdate update = (PropertyUpdate) this.target;
                String appId;
                if (update.value.getValue() != null) {
                    controller = binder.controller;
                    controller.getClass();
                    appId = update.appId;
                    Preconditions2.checkNotNull(appId);
                    final AppDescriptor descriptor = controller.getAppDescriptor(appId);
                    if (descriptor != null) {
                        controller.setProperty(update, descriptor);
                        return;
                    }
                    return;
                }
                else {
                    controller = binder.controller;
                    controller.getClass();
                    appId = update.appId;
                    Preconditions2.checkNotNull(appId);
                    final AppDescriptor descriptor = controller.getAppDescriptor(appId);
                    if (descriptor != null) {
                        controller.removeProperty(update, descriptor);
                        return;
                    }
                    return;
                }
            }
            // Kind 8: full measurement start-up on the worker thread. It builds and registers the
            // environment, identity, local store and service client, then initializes utils,
            // preferences and identity once each. After that it applies default consent and DMA
            // settings, sets up the TCF listener, records first open, reconciles stored app IDs,
            // starts collection, and finally marks collection started.
            case 8: {
                final AnalyticsCore core = (AnalyticsCore) this.payload;
                final InitParams params = (InitParams) this.target;
                final WorkScheduler scheduler = core.scheduler;
                AnalyticsCore.checkComponent(scheduler);
                scheduler.checkOnWorkerThread();
                final EnvironmentInfo environment = new EnvironmentInfo(core);
                environment.start();
                core.environment = environment;
                final long timestamp = params.timestamp;
                // The identity is created with the timestamp carried in the init parameters.
                final AppIdentity identity = new AppIdentity(core, timestamp);
                identity.register();
                core.identity = identity;
                final LocalStore localStore = new LocalStore(core);
                localStore.register();
                core.localStore = localStore;
                final ServiceClient serviceClient = new ServiceClient(core);
                serviceClient.register();
                core.serviceClient = serviceClient;
                final MeasurementUtils utils = core.utils;
                // Utils, preferences and identity each refuse a second initialization. Each
                // increments the core's initialized count after its own setup and then sets its
                // flag, which feeds the count check further down.
                if (utils.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                utils.prepare();
                ((AnalyticsCore) utils.core).initializedCount.incrementAndGet();
                utils.initialized = true;
                final MeasurementPreferences corePreferences = core.preferences;
                if (corePreferences.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                corePreferences.register();
                ((AnalyticsCore) corePreferences.core).initializedCount.incrementAndGet();
                corePreferences.initialized = true;
                final AppIdentity coreIdentity = core.identity;
                if (coreIdentity.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                coreIdentity.loadIdentity();
                ((AnalyticsCore) coreIdentity.core).initializedCount.incrementAndGet();
                coreIdentity.initialized = true;
                final MeasurementLog log = core.log;
                AnalyticsCore.checkComponent(log);
                final Long version = 97001L;
                final LogChannel infoLog = log.infoLog;
                infoLog.logValue(version, "App measurement initialized, version");
                AnalyticsCore.checkComponent(log);
                infoLog.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                final String appId = identity.getAppId();
                // Debug-mode hints are logged only when no app ID override is set. Which hint
                // appears depends on whether the identity's app ID matches the configured debug
                // app.
                if (TextUtils.isEmpty(core.appIdOverride)) {
                    if (utils.isDebugApp(appId, core.config.debugApp)) {
                        AnalyticsCore.checkComponent(log);
                        infoLog.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                    }
                    else {
                        AnalyticsCore.checkComponent(log);
                        infoLog.log("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app " + appId);
                    }
                }
                AnalyticsCore.checkComponent(log);
                log.debugLog.log("Debug-level message logging enabled");
                // Compares the expected component count with how many components counted
                // themselves in. A mismatch is only logged, and start-up continues.
                final int expectedCount = core.expectedCount;
                final AtomicInteger initializedCount = core.initializedCount;
                if (expectedCount != initializedCount.get()) {
                    AnalyticsCore.checkComponent(log);
                    final Integer expected = core.expectedCount;
                    final Integer initialized = initializedCount.get();
                    log.errorLog.logValues(expected, "Not all components initialized", initialized);
                }
                // The core counts as initialized from here on, before consent, collection and
                // triggers are set up.
                core.initialized = true;
                final com.google.android.gms.internal.measurement.d1_2 initParams = params.parameters;
                final WorkScheduler coreScheduler = core.scheduler;
                AnalyticsCore.checkComponent(coreScheduler);
                coreScheduler.checkOnWorkerThread();
                t9_2.a();
                final ConfigFlag triggerFlag = ConfigFlags.TRIGGER_RECEIVER_ENABLED;
                final MeasurementConfig config = core.config;
                final boolean triggersEnabled = config.isEnabled(null, triggerFlag);
                final MeasurementUtils coreUtils = core.utils;
                // The trigger broadcast receiver is registered only when the config flag is on and
                // the utils report that triggers can be used.
                if (triggersEnabled) {
                    AnalyticsCore.checkInitialized(coreUtils);
                    if (coreUtils.canUseTriggers()) {
                        coreUtils.checkOnWorkerThread();
                        final IntentFilter filter = new IntentFilter();
                        filter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                        final AnalyticsCore owner = (AnalyticsCore) coreUtils.core;
                        final MeasurementReceiver receiver = new MeasurementReceiver(owner, 12, 0);
                        ContextCompat.registerReceiver(coreUtils.getContext(), receiver, filter, 2);
                        coreUtils.getLog().debugLog.log("Registered app receiver");
                    }
                }
                final MeasurementPreferences preferences = core.preferences;
                AnalyticsCore.checkInitialized(preferences);
                // Read before any default is applied, so it reflects what earlier runs stored. It
                // is also the fallback used when no default is chosen below.
                final ConsentSettings storedConsent = preferences.getConsentSettings();
                r7_2.a();
                final ConfigFlag manifestFlag = ConfigFlags.MANIFEST_CONSENT_DEFAULTS;
                final boolean useManifestDefaults = config.isEnabled(null, manifestFlag);
                final ConsentType analyticsStorage = ConsentType.ANALYTICS_STORAGE;
                final ConsentState uninitialized = ConsentState.UNINITIALIZED;
                final long startTime = core.startTime;
                final EventManager eventManager = core.eventManager;
                final int storedSource = storedConsent.source;
                ConsentSettings consent;
                // Picks default consent in priority order. First come manifest defaults, when at
                // least one is present and source -10 is allowed. Next, with a GMP app ID and a
                // stored source among the listed values, an empty -10 setting goes straight to
                // setConsent. Last, with no GMP app ID, come bundle settings with source 30 from
                // the init parameters. The manifest flag only changes how the manifest keys are
                // read, as ConsentState values or as Booleans.
                if (useManifestDefaults) {
                    final ConsentState adStorage = config.getConsentDefault("google_analytics_default_allow_ad_storage", false);
                    final ConsentState analytics = config.getConsentDefault("google_analytics_default_allow_analytics_storage", false);
                    if ((adStorage != uninitialized || analytics != uninitialized) && preferences.isSourceAllowed(-10)) {
                        final EnumMap map = new EnumMap<>(ConsentType.class);
                        map.put(ConsentType.AD_STORAGE, adStorage);
                        map.put(analyticsStorage, analytics);
                        consent = new ConsentSettings(map, -10);
                    }
                    else if (!TextUtils.isEmpty(core.getIdentity().getGmpAppId())
                            && (storedSource == 0 || storedSource == 30 || storedSource == 10 || storedSource == 30 || storedSource == 30 || storedSource == 40)) {
                        AnalyticsCore.checkActive(eventManager);
                        eventManager.setConsent(new ConsentSettings(null, null, -10), startTime, false);
                        consent = null;
                    }
                    else {
                        Bundle consentBundle;
                        // The condition short-circuits, so consent is parsed from the bundle only
                        // after every earlier check passes. A bundle that parses but has nothing
                        // set still leaves consent null.
                        if (!TextUtils.isEmpty(core.getIdentity().getGmpAppId()) || initParams == null || (consentBundle = initParams.d0) == null || !preferences.isSourceAllowed(30)
                                || !(consent = ConsentSettings.fromBundle(30, consentBundle)).isSet()) {
                            consent = null;
                        }
                    }
                }
                else {
                    final Boolean adStorage = config.getBoolean("google_analytics_default_allow_ad_storage");
                    final Boolean analytics = config.getBoolean("google_analytics_default_allow_analytics_storage");
                    if ((adStorage != null || analytics != null) && preferences.isSourceAllowed(-10)) {
                        consent = new ConsentSettings(adStorage, analytics, -10);
                    }
                    else if (!TextUtils.isEmpty(core.getIdentity().getGmpAppId())
                            && (storedSource == 0 || storedSource == 30 || storedSource == 10 || storedSource == 30 || storedSource == 30 || storedSource == 40)) {
                        AnalyticsCore.checkActive(eventManager);
                        eventManager.setConsent(new ConsentSettings(null, null, -10), startTime, false);
                        consent = null;
                    }
                    else {
                        Bundle consentBundle;
                        if (!TextUtils.isEmpty(core.getIdentity().getGmpAppId()) || initParams == null || (consentBundle = initParams.d0) == null || !preferences.isSourceAllowed(30)
                                || !(consent = ConsentSettings.fromBundle(30, consentBundle)).isSet()) {
                            consent = null;
                        }
                    }
                }
                // A chosen default is applied with the start time and the consent sync flag. With
                // none chosen, the stored settings are used instead, so applyConsent below gets
                // one or the other.
                if (consent != null) {
                    AnalyticsCore.checkActive(eventManager);
                    eventManager.setConsent(consent, startTime, config.isEnabled(null, ConfigFlags.CONSENT_SYNC_ENABLED));
                }
                else {
                    consent = storedConsent;
                }
                AnalyticsCore.checkActive(eventManager);
                eventManager.applyConsent(consent);
                // Source of the DMA settings stored by earlier runs, used to decide whether a new
                // default may override them.
                final int dmaSource = preferences.getDmaSettings().source;
                r7_2.a();
                final boolean useManifestDma = config.isEnabled(null, manifestFlag);
                final MeasurementLog coreLog = core.log;
                // Sets the default ad user data consent in priority order. Each successful
                // manifest case breaks out of the block, so the later steps are skipped. The
                // manifest ad personalization value is only logged here.
                dmaConsent: {
                    if (useManifestDma) {
                        final ConsentState personalization = config.getConsentDefault("google_analytics_default_allow_ad_personalization_signals", true);
                        if (personalization != uninitialized) {
                            AnalyticsCore.checkComponent(coreLog);
                            coreLog.verboseLog.logValue(personalization, "Default ad personalization consent from Manifest");
                        }
                        final ConsentState adUserData = config.getConsentDefault("google_analytics_default_allow_ad_user_data", true);
                        // Manifest ad user data is applied only when it is set and source -10 may
                        // override the stored source.
                        if (adUserData != uninitialized && ConsentSettings.canOverride(-10, dmaSource)) {
                            AnalyticsCore.checkActive(eventManager);
                            final EnumMap map = new EnumMap<>(ConsentType.class);
                            map.put(ConsentType.AD_USER_DATA, adUserData);
                            eventManager.setDmaConsent(new DmaSettings(map, -10, null, null), config.isEnabled(null, ConfigFlags.CONSENT_SYNC_ENABLED));
                            break dmaConsent;
                        }
                    }
                    else {
                        final Boolean adUserData = config.getBoolean("google_analytics_default_allow_ad_user_data");
                        if (adUserData != null && ConsentSettings.canOverride(-10, dmaSource)) {
                            AnalyticsCore.checkActive(eventManager);
                            eventManager.setDmaConsent(new DmaSettings(-10, adUserData, null, null), config.isEnabled(null, ConfigFlags.CONSENT_SYNC_ENABLED));
                            break dmaConsent;
                        }
                    }
                    // With a GMP app ID and a stored DMA source of 0 or 30, a -10 setting carrying
                    // no values is applied instead.
                    if (!TextUtils.isEmpty(core.getIdentity().getGmpAppId()) && (dmaSource == 0 || dmaSource == 30)) {
                        AnalyticsCore.checkActive(eventManager);
                        eventManager.setDmaConsent(new DmaSettings(-10, null, null, null), config.isEnabled(null, ConfigFlags.CONSENT_SYNC_ENABLED));
                    }
                    else {
                        // Without a GMP app ID, the init bundle can supply DMA settings with
                        // source 30. This happens when that source may override and the parsed
                        // settings carry values.
                        if (TextUtils.isEmpty(core.getIdentity().getGmpAppId()) && initParams != null) {
                            final Bundle dmaBundle = initParams.d0;
                            if (dmaBundle != null && ConsentSettings.canOverride(30, dmaSource)) {
                                final DmaSettings bundleSettings = DmaSettings.fromBundle(30, dmaBundle);
                                if (bundleSettings.hasValues()) {
                                    AnalyticsCore.checkActive(eventManager);
                                    eventManager.setDmaConsent(bundleSettings, config.isEnabled(null, ConfigFlags.CONSENT_SYNC_ENABLED));
                                }
                            }
                        }
                        // Also without a GMP app ID, the bundle can set the allow_personalized_ads
                        // user property, but only while no personalization value is stored yet.
                        // The property value is the Boolean's string form, "true" or "false".
                        if (TextUtils.isEmpty(core.getIdentity().getGmpAppId()) && initParams != null) {
                            final Bundle personalizationBundle = initParams.d0;
                            if (personalizationBundle != null && preferences.adPersonalization.get() == null) {
                                final Boolean allowPersonalizedAds = DmaSettings.getPersonalization(personalizationBundle);
                                if (allowPersonalizedAds != null) {
                                    AnalyticsCore.checkActive(eventManager);
                                    final String value = allowPersonalizedAds.toString();
                                    eventManager.setUserProperty(initParams.Z, "allow_personalized_ads", value, false);
                                }
                            }
                        }
                    }
                }
                // TCF handling is on unless the manifest sets it to false; a missing value counts
                // as enabled.
                final Boolean tcfEnabled = config.getBoolean("google_analytics_tcf_data_enabled");
                if (tcfEnabled == null ? true : tcfEnabled.booleanValue()) {
                    AnalyticsCore.checkComponent(coreLog);
                    coreLog.debugLog.log("TCF client enabled.");
                    AnalyticsCore.checkActive(eventManager);
                    eventManager.checkOnWorkerThread();
                    eventManager.getLog().debugLog.log("Register tcfPrefChangeListener.");
                    // The listener and its task are created on first use and kept for later runs.
                    // The listener is then registered and TCF data refreshed each time this block
                    // runs.
                    if (eventManager.tcfListener == null) {
                        final AnalyticsCore owner = (AnalyticsCore) eventManager.core;
                        eventManager.tcfTask = new PreferenceChangeTask(eventManager, owner, 1);
                        eventManager.tcfListener = new k5_2(eventManager, 1);
                    }
                    eventManager.getMeasurementPreferences().getTcfPreferences().registerOnSharedPreferenceChangeListener(eventManager.tcfListener);
                    AnalyticsCore.checkActive(eventManager);
                    eventManager.refreshTcfData();
                }
                final ir1 firstOpenTime = preferences.firstOpenTime;
                // First open time is written once, using the core's start time, and only while
                // none is stored.
                if (firstOpenTime.zza() == 0L) {
                    AnalyticsCore.checkComponent(coreLog);
                    final Long firstOpen = startTime;
                    coreLog.verboseLog.logValue(firstOpen, "Persisting first open");
                    firstOpenTime.a(startTime);
                }
                AnalyticsCore.checkActive(eventManager);
                final sd_2 consentChecker = eventManager.consentChecker;
                // The pending token is cleared only when both checks on the consent checker pass.
                if (consentChecker.x() && consentChecker.y()) {
                    final MeasurementPreferences checkerPreferences = ((AnalyticsCore) consentChecker.y).preferences;
                    AnalyticsCore.checkInitialized(checkerPreferences);
                    checkerPreferences.pendingToken.set(null);
                }
                collection: {
                    // When uploading is not possible, this branch only logs diagnostics, and only
                    // if measurement is enabled. The instance ID, rollout and collection steps are
                    // all skipped.
                    if (!core.isUploadPossible()) {
                        if (core.isMeasurementEnabled()) {
                            AnalyticsCore.checkInitialized(coreUtils);
                            if (!coreUtils.hasPermission("android.permission.INTERNET")) {
                                AnalyticsCore.checkComponent(coreLog);
                                coreLog.errorLog.log("App is missing INTERNET permission");
                            }
                            if (!coreUtils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                                AnalyticsCore.checkComponent(coreLog);
                                coreLog.errorLog.log("App is missing ACCESS_NETWORK_STATE permission");
                            }
                            final Context context = core.context;
                            // The receiver and job service checks are skipped for a restricted
                            // package and when running inside a service.
                            if (!PackageWrapper.of(context).isRestricted() && !config.isRunningInService()) {
                                if (!MeasurementUtils.isReceiverEnabled(context)) {
                                    AnalyticsCore.checkComponent(coreLog);
                                    coreLog.errorLog.log("AppMeasurementReceiver not registered/enabled");
                                }
                                boolean serviceEnabled;
                                try {
                                    final PackageManager packageManager = context.getPackageManager();
                                    if (packageManager != null) {
                                        // A component missing from the manifest makes
                                        // getServiceInfo throw NameNotFoundException, which is
                                        // treated like a disabled service.
                                        final ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementJobService"), 0);
                                        serviceEnabled = serviceInfo != null && serviceInfo.enabled;
                                    }
                                    else {
                                        serviceEnabled = false;
                                    }
                                }
                                catch (PackageManager.NameNotFoundException ex) {
                                    serviceEnabled = false;
                                }
                                if (!serviceEnabled) {
                                    AnalyticsCore.checkComponent(coreLog);
                                    coreLog.errorLog.log("AppMeasurementService not registered/enabled");
                                }
                            }
                            AnalyticsCore.checkComponent(coreLog);
                            coreLog.errorLog.log("Uploading is not possible. App measurement disabled");
                        }
                    }
                    else {
                        // Upload is possible: stored app IDs are reconciled, the instance ID and
                        // rollouts are cleaned up, and collection starts if any app ID is present.
                        final boolean noGmpAppId = TextUtils.isEmpty(core.getIdentity().getGmpAppId());
                        final StringPreference appInstanceId = preferences.appInstanceId;
                        appIds: {
                            // App ID reconciliation is skipped when neither a GMP nor an AdMob app
                            // ID is known.
                            if (noGmpAppId) {
                                final AppIdentity currentIdentity = core.getIdentity();
                                currentIdentity.checkInitialized();
                                if (TextUtils.isEmpty(currentIdentity.admobAppId)) {
                                    break appIds;
                                }
                            }
                            core.verifyUtils();
                            final String gmpAppId = core.getIdentity().getGmpAppId();
                            preferences.checkOnWorkerThread();
                            final String storedGmpAppId = preferences.getSharedPreferences().getString("gmp_app_id", null);
                            final AppIdentity currentIdentity = core.getIdentity();
                            currentIdentity.checkInitialized();
                            final String admobAppId = currentIdentity.admobAppId;
                            preferences.checkOnWorkerThread();
                            // When the app IDs differ from the stored pair, the stored preferences
                            // are wiped, keeping only the measurement-enabled flag read just
                            // before the wipe. Local data is then reset, the service client is
                            // reset and reconnected, first open time goes back to the start time,
                            // and the instance ID is cleared.
                            if (MeasurementUtils.hasAppIdChanged(gmpAppId, storedGmpAppId, admobAppId, preferences.getSharedPreferences().getString("admob_app_id", null))) {
                                AnalyticsCore.checkComponent(coreLog);
                                coreLog.infoLog.log("Rechecking which service to use due to a GMP App Id change");
                                preferences.checkOnWorkerThread();
                                final Boolean measurementEnabledFlag = preferences.getMeasurementEnabledFlag();
                                final SharedPreferences.Editor clearEditor = preferences.getSharedPreferences().edit();
                                clearEditor.clear();
                                clearEditor.apply();
                                if (measurementEnabledFlag != null) {
                                    preferences.setMeasurementEnabledFlag(measurementEnabledFlag);
                                }
                                AnalyticsCore.checkActive(core.localStore);
                                core.localStore.resetData();
                                core.serviceClient.reset();
                                core.serviceClient.connectIfNeeded();
                                firstOpenTime.a(startTime);
                                appInstanceId.set(null);
                            }
                            final String newGmpAppId = core.getIdentity().getGmpAppId();
                            preferences.checkOnWorkerThread();
                            final SharedPreferences.Editor gmpEditor = preferences.getSharedPreferences().edit();
                            // The current IDs are written back on every pass, so the next
                            // comparison starts from them.
                            gmpEditor.putString("gmp_app_id", newGmpAppId);
                            gmpEditor.apply();
                            final AppIdentity latestIdentity = core.getIdentity();
                            latestIdentity.checkInitialized();
                            final String newAdmobAppId = latestIdentity.admobAppId;
                            preferences.checkOnWorkerThread();
                            final SharedPreferences.Editor admobEditor = preferences.getSharedPreferences().edit();
                            admobEditor.putString("admob_app_id", newAdmobAppId);
                            admobEditor.apply();
                        }
                        // The stored instance ID is dropped when analytics storage consent is
                        // denied, before it is handed to the event manager.
                        if (!preferences.getConsentSettings().isAllowed(analyticsStorage)) {
                            appInstanceId.set(null);
                        }
                        AnalyticsCore.checkActive(eventManager);
                        eventManager.updateInstanceId(appInstanceId.get());
                        AnalyticsCore.checkInitialized(coreUtils);
                        boolean hasRemoteConfig = false;
                        // Checks whether the remote config class can be loaded. When it cannot,
                        // any stored active rollouts are cleared with a warning.
                        try {
                            coreUtils.getContext().getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                            hasRemoteConfig = true;
                        }
                        catch (ClassNotFoundException ex) {}
                        if (!hasRemoteConfig) {
                            final StringPreference activeRollouts = preferences.activeRollouts;
                            if (!TextUtils.isEmpty(activeRollouts.get())) {
                                AnalyticsCore.checkComponent(coreLog);
                                coreLog.warnLog.log("Remote config removed with active feature rollouts");
                                activeRollouts.set(null);
                            }
                        }
                        // Collection start-up stops here when neither app ID is present, and
                        // execution jumps to the trigger step.
                        if (TextUtils.isEmpty(core.getIdentity().getGmpAppId())) {
                            final AppIdentity currentIdentity = core.getIdentity();
                            currentIdentity.checkInitialized();
                            if (TextUtils.isEmpty(currentIdentity.admobAppId)) {
                                break collection;
                            }
                        }
                        final boolean measurementEnabled = core.isMeasurementEnabled();
                        final SharedPreferences sharedPreferences = preferences.preferences;
                        // A deferred collection default is written only when the key is absent and
                        // the config does not override it. It stores the inverse of measurement
                        // enabled, so enabled true gives deferred false.
                        if ((sharedPreferences == null ? true : !sharedPreferences.contains("deferred_analytics_collection"))
                                && !config.isDeferredCollectionOverridden()) {
                            preferences.setDeferredCollection(!measurementEnabled);
                        }
                        // Enabled measurement notifies the event manager, and the session tracker
                        // is restarted either way.
                        if (measurementEnabled) {
                            AnalyticsCore.checkActive(eventManager);
                            eventManager.onMeasurementEnabled();
                        }
                        final SessionManager sessionManager = core.sessionManager;
                        AnalyticsCore.checkActive(sessionManager);
                        sessionManager.tracker.restart();
                        // Requests an identifier with a fresh reference, then sends the app
                        // descriptor plus the stored default parameters to the service.
                        core.getServiceClient().requestIdentifier(new AtomicReference<>());
                        final ServiceClient client = core.getServiceClient();
                        final Bundle storedParameters = preferences.storedParameters.getBundle();
                        client.checkOnWorkerThread();
                        client.checkInitialized();
                        final AppDescriptor descriptor = client.buildAppDescriptor(false);
                        client.runOnService(new android.support.v4.media.h_2(27, client, descriptor, storedParameters));
                    }
                }
                t9_2.a();
                // Reached on every path out of the collection block. With the trigger flag on and
                // triggers usable, an EventTask starts on a new thread.
                if (config.isEnabled(null, ConfigFlags.TRIGGER_RECEIVER_ENABLED)) {
                    AnalyticsCore.checkInitialized(coreUtils);
                    if (coreUtils.canUseTriggers()) {
                        AnalyticsCore.checkActive(eventManager);
                        final EventTask eventTask = new EventTask(eventManager, 0);
                        new Thread(eventTask).start();
                    }
                }
                // Marks collection as started last, including when collection itself was skipped
                // above.
                preferences.collectionStarted.set(true);
                return;
            }
            // Kind 7: readiness is checked first. On the main thread, this same runnable is posted
            // to the scheduler and does its work when it runs again there.
            case 7: {
                ((LogMessages) this.target).ensureReady();
                if (AdOverlayLauncher.isMainThread()) {
                    ((LogMessages) this.target).getScheduler().post(this);
                    return;
                }
                // The delay is reset to zero before firing, so running this again does not fire a
                // second time unless a new delay is set. With a delay of 500, the first run fires
                // and the next sees 0 and returns.
                final boolean scheduled = ((DelayedTask) this.payload).delayMillis != 0L;
                ((DelayedTask) this.payload).delayMillis = 0L;
                if (scheduled) {
                    ((DelayedTask) this.payload).fire();
                    return;
                }
                return;
            }
            case 6: {
                final com.google.android.gms.internal.cast.l0_2 castState = (com.google.android.gms.internal.cast.l0_2) this.target;
                AnimationUtils2.check(this.payload);
                final List entries = castState.e;
                if (entries != null) {
                    entries.isEmpty();
                }
                throw null;
            }
            case 5: {
                ((com.google.android.gms.internal.cast.r_2) this.target).a5((MediaRouteSelector) this.payload);
                return;
            }
            // Kind 4: returns the stored app set ID while it is within its validity window,
            // refreshing its last-used time. Otherwise it generates a random UUID and stores that
            // ID and its creation time. Any storage failure goes to onError, and onResult is then
            // not called for that run.
            case 4: {
                final AppSetIdStore store = (AppSetIdStore) this.target;
                final ResultCallback callback = (ResultCallback) this.payload;
                final Context context = store.context;
                String appSetId = context.getSharedPreferences("app_set_id_storage", 0).getString("app_set_id", null);
                final long lastUsed = store.context.getSharedPreferences("app_set_id_storage", 0).getLong("app_set_id_last_used_time", -1L);
                // A stored ID stays valid for a fixed period after its last use.
                long expiry;
                // A last-used time of -1 means none is stored; expiry then stays -1, the check
                // below fails and a new ID is made. With a last use at 1000, expiry is
                // 33696001000, and the stored ID is reused while the clock reads up to that value.
                if (lastUsed != -1L) {
                    expiry = 33696000000L + lastUsed;
                }
                else {
                    expiry = -1L;
                }
                if (appSetId != null && System.currentTimeMillis() <= expiry) {
                    try {
                        if (false) {
                            throw (AppSetException) null;
                        }
                        AppSetIdStore.updateLastUsed(context);
                    }
                    catch (AppSetException exception) {
                        callback.onError(exception);
                        return;
                    }
                }
                else {
                    appSetId = UUID.randomUUID().toString();
                    try {
                        // commit() writes synchronously and returns whether it succeeded, so a
                        // failed write is reported before the ID is handed out.
                        if (!AppSetIdStore.getPreferences(context).edit().putString("app_set_id", appSetId).commit()) {
                            final String packageName = String.valueOf(context.getPackageName());
                            Log.e("AppSet", (packageName.length() != 0) ? "Failed to store app set ID generated for App ".concat(packageName) : new String("Failed to store app set ID generated for App "));
                            throw new AppSetException("Failed to store the app set ID.");
                        }
                        AppSetIdStore.updateLastUsed(context);
                        final SharedPreferences appSetPreferences = AppSetIdStore.getPreferences(context);
                        final long creationTime = System.currentTimeMillis();
                        // The creation time is recorded only for newly generated IDs, after the
                        // last-used time.
                        if (!appSetPreferences.edit().putLong("app_set_id_creation_time", creationTime).commit()) {
                            final String packageName = String.valueOf(context.getPackageName());
                            Log.e("AppSet", (packageName.length() != 0) ? "Failed to store app set ID creation time for App ".concat(packageName) : new String("Failed to store app set ID creation time for App "));
                            throw new AppSetException("Failed to store the app set ID creation time.");
                        }
                    }
                    catch (AppSetException exception2) {
                        callback.onError(exception2);
                        return;
                    }
                }
                // Both a reused and a new ID reach the callback only after their writes succeeded.
                callback.onResult(new AppSetInfo(appSetId, 1));
                return;
            }
            // Kind 3: resolves a connection error, but only while the callback is started, and the
            // first matching path wins. It launches the error's own resolution through
            // GoogleApiActivity, or else shows the availability error dialog if an error intent
            // exists. Failing both, status 18 shows an updating dialog and waits for a package
            // install, and any other status clears the pending error and passes it to handleError.
            case 3: {
                if (((ErrorResolutionCallback) this.payload).started) {
                    final ConnectionResult status = ((ClientError) this.target).result;
                    if (status.hasResolution()) {
                        final LifecycleCallback callback = (ErrorResolutionCallback) this.payload;
                        final LifecycleHost host = callback.x;
                        final Activity activity = callback.a();
                        final PendingIntent resolution = status.resolution;
                        Preconditions2.checkNotNull(resolution);
                        final int clientId = ((ClientError) this.target).clientId;
                        final int apiActivityFlag = GoogleApiActivity.y;
                        // The activity gets the pending intent, the failing client ID and
                        // notify_manager set to false, and is started with request code 1.
                        final Intent intent = new Intent(activity, GoogleApiActivity.class);
                        intent.putExtra("pending_intent", resolution);
                        intent.putExtra("failing_client_id", clientId);
                        intent.putExtra("notify_manager", false);
                        host.startActivityForResult(intent, 1);
                        return;
                    }
                    final ErrorResolutionCallback resolutionCallback = (ErrorResolutionCallback) this.payload;
                    if (resolutionCallback.availability.getErrorIntent(resolutionCallback.a(), null, status.statusCode) != null) {
                        final ErrorResolutionCallback dialogCallback = (ErrorResolutionCallback) this.payload;
                        dialogCallback.availability.showErrorDialog(dialogCallback.a(), dialogCallback.x, status.statusCode, (ErrorResolutionCallback) this.payload);
                        return;
                    }
                    if (status.statusCode == 18) {
                        final ErrorResolutionCallback updatingCallback = (ErrorResolutionCallback) this.payload;
                        final AvailabilityChecker checker = updatingCallback.availability;
                        final Activity activity = updatingCallback.a();
                        checker.getClass();
                        // An indeterminate spinner placed inside an alert dialog that shows the
                        // updating message.
                        final ProgressBar progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleLarge);
                        progressBar.setIndeterminate(true);
                        progressBar.setVisibility(View.VISIBLE);
                        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setView(progressBar);
                        builder.setMessage(ErrorMessages.getErrorMessage(18, activity));
                        builder.setPositiveButton("", null);
                        final AlertDialog dialog = builder.create();
                        AvailabilityChecker.showDialog(activity, dialog, "GooglePlayServicesUpdatingDialog", updatingCallback);
                        final ErrorResolutionCallback receiverCallback = (ErrorResolutionCallback) this.payload;
                        final Context applicationContext = receiverCallback.a().getApplicationContext();
                        final y2_2 onUpdated = new y2_2(this, dialog);
                        receiverCallback.availability.getClass();
                        // Listens for package-added broadcasts. Because a data scheme is added,
                        // only intents whose data uses the "package" scheme match.
                        final IntentFilter intentFilter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
                        intentFilter.addDataScheme("package");
                        final PackageAddedReceiver receiver = new PackageAddedReceiver(onUpdated);
                        final int buildLevel = BuildFlags.LEVEL;
                        final int sdkInt = Build.VERSION.SDK_INT;
                        if (sdkInt >= 33) {
                            applicationContext.registerReceiver(receiver, intentFilter, sdkInt >= 33 ? 2 : 0);
                        }
                        else {
                            applicationContext.registerReceiver(receiver, intentFilter);
                        }
                        // The context is recorded on the receiver so it can later be unregistered
                        // from that same context.
                        receiver.context = applicationContext;
                        // If no update is in progress anymore, the callback runs at once and the
                        // receiver is unregistered under its own lock. Its context is cleared, so
                        // a second unregister attempt finds null and skips.
                        if (!PackageChecks.isUpdateInProgress(applicationContext)) {
                            onUpdated.t();
                            synchronized (receiver) {
                                final Context registeredContext = (Context) receiver.context;
                                if (registeredContext != null) {
                                    registeredContext.unregisterReceiver(receiver);
                                }
                                receiver.context = null;
                            }
                        }
                        return;
                    }
                    else {
                        final ErrorResolutionCallback failedCallback = (ErrorResolutionCallback) this.payload;
                        final int clientId = ((ClientError) this.target).clientId;
                        // Clears the pending error before handing it to handleError.
                        failedCallback.pendingError.set(null);
                        failedCallback.handleError(status, clientId);
                    }
                }
                return;
            }
            // Kind 2: handles a sign-in response. Status 0 leads to account resolution, and any
            // other status goes to onSignInFailed. A resolved account with a non-zero status is
            // logged and reported as a failure. On every path the sign-in client is released
            // before returning.
            case 2: {
                final ActionCoroutine coroutine = (ActionCoroutine) this.payload;
                final SignInResponse response = (SignInResponse) this.target;
                final ClientBuilder clientBuilder = ActionCoroutine.DEFAULT_CLIENT_BUILDER;
                final ConnectionResult status = response.connectionResult;
                if (status.statusCode == 0) {
                    final ResolveAccountResponse accountResponse = response.resolveAccountResponse;
                    Preconditions2.checkNotNull(accountResponse);
                    final ConnectionResult accountStatus = accountResponse.connectionResult;
                    if (accountStatus.statusCode != 0) {
                        final String valueOf = String.valueOf(accountStatus);
                        final Exception ex3 = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(valueOf), ex3);
                        coroutine.callbacks.onSignInFailed(accountStatus);
                        coroutine.signInClient.release();
                        return;
                    }
                    final ClientConnectionCallback callbacks = coroutine.callbacks;
                    final IBinder binder = accountResponse.accountAccessorBinder;
                    AccountAccessor accessor;
                    // A binder in the same process yields its local interface directly; otherwise
                    // the binder is wrapped in a GetRealtimeAvailabilityUseCase. A null binder
                    // leaves no accessor.
                    if (binder == null) {
                        accessor = null;
                    }
                    else {
                        final int interfaceCode = AccountAccessorStub.INTERFACE_CODE;
                        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        if (queryLocalInterface instanceof AccountAccessor) {
                            accessor = (AccountAccessor) queryLocalInterface;
                        }
                        else {
                            accessor = new GetRealtimeAvailabilityUseCase(binder);
                        }
                    }
                    callbacks.getClass();
                    Set scopes;
                    // The accessor and scopes are stored only when both are present. The remote
                    // service is requested now only if the client is already connected; otherwise
                    // the connect path in kind 0 picks them up later.
                    if (accessor != null && (scopes = coroutine.scopes) != null) {
                        callbacks.accountAccessor = accessor;
                        callbacks.scopes = scopes;
                        if (callbacks.connected) {
                            ((ApiClient) callbacks.client).getRemoteService(accessor, scopes);
                        }
                    }
                    else {
                        // A missing accessor or scope set is logged and reported as a sign-in
                        // failure with ConnectionResult(4).
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        callbacks.onSignInFailed(new ConnectionResult(4));
                    }
                }
                else {
                    coroutine.callbacks.onSignInFailed(status);
                }
                coroutine.signInClient.release();
                return;
            }
            // Kind 1: forwards a non-null result to the handler, while a null result does nothing.
            // A RuntimeException from the handler is rethrown to the caller of run().
            case 1: {
                final ClearCommentAction clearCommentAction = (ClearCommentAction) this.target;
                final MutableStateValue mutableStateValue = (MutableStateValue) this.payload;
                final Object result = clearCommentAction.result;
                if (result == null) {
                    mutableStateValue.getClass();
                    return;
                }
                try {
                    ((ResultHandler) mutableStateValue).handle(result);
                }
                catch (RuntimeException ex4) {
                    mutableStateValue.getClass();
                    throw ex4;
                }
                return;
            }
            // Kind 0: applies a connection result to the managed client registered under the
            // callback's key, and ignores the result if no such client is registered. A non-zero
            // status goes to onConnectionFailed.
            case 0: {
                final ClientConnectionCallback callback = (ClientConnectionCallback) this.payload;
                final ManagedClient client = (ManagedClient) ((ApiManager) callback.manager).clients.get((Action) callback.apiKey);
                if (client != null) {
                    final ConnectionResult status = (ConnectionResult) this.target;
                    if (status.statusCode == 0) {
                        // Marking connected pairs with kind 2. Whichever of the connection result
                        // and the sign-in result arrives second finds both the connected flag and
                        // the accessor set, and requests the remote service.
                        callback.connected = true;
                        if (((ApiClient) callback.client).requiresSignIn()) {
                            if (callback.connected) {
                                final AccountAccessor accessor = (AccountAccessor) callback.accountAccessor;
                                if (accessor != null) {
                                    ((ApiClient) callback.client).getRemoteService(accessor, (Set) callback.scopes);
                                }
                            }
                        }
                        else {
                            // Clients without sign-in request the service right away with their
                            // own scopes. A SecurityException disconnects the client and reports
                            // ConnectionResult(10) as the failure.
                            try {
                                final ApiClient apiClient = (ApiClient) callback.client;
                                apiClient.getRemoteService(null, apiClient.getScopes());
                            }
                            catch (SecurityException ex5) {
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", ex5);
                                ((ApiClient) callback.client).disconnect("Failed to get service from broker.");
                                client.onConnectionFailed(new ConnectionResult(10), null);
                            }
                        }
                    }
                    else {
                        client.onConnectionFailed(status, null);
                    }
                }
                return;
            }
        }
    }

    /**
     * Only kind 28 gets a detailed string naming its listener; every other kind uses Object's
     * default form.
     */
    @Override
    public final String toString() {
        final int kind = this.kind;
        if (kind != 28) {
            return super.toString();
        }
        final ToStringBuilder builder = new ToStringBuilder(TaskRunnable.class.getSimpleName(), 0);
        final FutureListener listener = (FutureListener) this.payload;
        final com.google.android.gms.internal.measurement.c holder = new com.google.android.gms.internal.measurement.c();
        ((com.google.android.gms.internal.measurement.c) builder.tail).Y = holder;
        builder.tail = holder;
        holder.X = listener;
        return builder.toString();
    }

    /**
     * Takes target, payload and kind in a different order from the first constructor. Callers must
     * match this order, or the operands end up swapped.
     */
    public TaskRunnable(final Object target, final Object payload, final int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
}
