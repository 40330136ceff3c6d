// Stand-in for Play services' Task implementation under the name the code calls (Play services are not served): finished
// when made with a result or an exception, or pending until its TaskCompletionSource completes it; listeners and
// continuations run once it completes (on the main thread unless an executor is given).
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public class TaskImpl<T> extends Task<T> {
    private boolean complete;
    private boolean canceled;
    private Object value;
    private Exception error;
    private final List<Runnable> onComplete = new ArrayList<>();

    public TaskImpl(T result, Exception exception) {
        super(result, exception);
        complete = true;
        value = result;
        error = exception;
    }

    /** A pending task. */
    public TaskImpl() {
        super(null, null);
    }

    /** Completes the task once: later calls return false. */
    boolean finish(Object result, Exception exception, boolean cancel) {
        List<Runnable> toRun;
        synchronized (this) {
            if (complete) return false;
            complete = true;
            value = result;
            error = exception;
            canceled = cancel;
            toRun = new ArrayList<>(onComplete);
            onComplete.clear();
        }
        for (Runnable r : toRun) r.run();
        return true;
    }

    /** Completes the task unless it already is (Tasks.withTimeout's race). */
    public boolean finishWith(Object result, Exception exception) {
        return finish(result, exception, false);
    }

    @Override
    public synchronized boolean isCanceled() {
        return canceled;
    }

    @Override
    public synchronized boolean isSuccessful() {
        return complete && !canceled && error == null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public synchronized T getResult() {
        if (!complete) throw new IllegalStateException("Task is not yet complete");
        if (canceled) throw new CancellationException("Task is already canceled.");
        if (error != null) throw new com.google.android.gms.tasks.RuntimeExecutionException(error);
        return (T) value;
    }

    @Override
    public synchronized Exception getException() {
        return error;
    }

    private void whenComplete(Executor executor, Runnable action) {
        Runnable call = () -> executor.execute(action);
        synchronized (this) {
            if (!complete) {
                onComplete.add(call);
                return;
            }
        }
        call.run();
    }

    public TaskImpl<T> addOnCompleteListener(Executor executor, OnCompleteListener listener) {
        whenComplete(executor, () -> listener.onComplete(this));
        return this;
    }

    public TaskImpl<T> addOnSuccessListener(SuccessListener listener) {
        whenComplete(ExecutorHolder.defaultExecutor, () -> {
            if (isSuccessful()) listener.onSuccess(value);
        });
        return this;
    }

    public TaskImpl<T> addOnFailureListener(OnFailureListener listener) {
        whenComplete(ExecutorHolder.defaultExecutor, () -> {
            if (error != null) listener.onFailure(error);
        });
        return this;
    }

    /** The continuation's value completes the next task (its exception fails it; a canceled task cancels it). */
    public TaskImpl<Object> continueWith(Executor executor, Continuation continuation) {
        TaskImpl<Object> next = new TaskImpl<>();
        whenComplete(executor, () -> {
            try {
                next.finish(continuation.then(this), null, false);
            } catch (Exception e) {
                next.finish(null, e, false);
            }
        });
        return next;
    }

    /** The continuation gives a task; its outcome completes the next task. */
    public TaskImpl<Object> continueWithTask(Executor executor, Continuation continuation) {
        TaskImpl<Object> next = new TaskImpl<>();
        whenComplete(executor, () -> {
            Object inner;
            try {
                inner = continuation.then(this);
            } catch (Exception e) {
                next.finish(null, e, false);
                return;
            }
            if (inner == null) {
                next.finish(null, new NullPointerException("Continuation returned null"), false);
                return;
            }
            if (!(inner instanceof TaskImpl)) {
                Task<?> done = (Task<?>) inner;
                next.finish(done.isSuccessful() ? done.getResult() : null, done.getException(), false);
                return;
            }
            TaskImpl<?> task = (TaskImpl<?>) inner;
            task.whenComplete(app.executor.DirectExecutor.INSTANCE, () -> next.finish(task.value, task.error, task.canceled));
        });
        return next;
    }
}
