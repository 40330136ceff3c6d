// Stand-in for Play services' Task (not served) under the name the app calls: a task finished when it is made
// (a result or an exception); then = continueWithTask, run at once.
package tasks;

public class TaskResult {
    private final Object result;
    private final Exception exception;

    public TaskResult(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    /** Set by PendingResult.setCanceled: a canceled task has neither result nor exception. */
    boolean canceled;

    public boolean isSuccessful() {
        return exception == null && !canceled;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public TaskResult addFailureListener(java.util.concurrent.Executor executor, OnFailureListener listener) {
        if (exception != null) executor.execute(() -> listener.onFailure(exception));
        return this;
    }

    public TaskResult addSuccessListener(java.util.concurrent.Executor executor, SuccessListener listener) {
        if (isSuccessful()) executor.execute(() -> listener.onSuccess(result));
        return this;
    }

    public TaskResult addCanceledListener(java.util.concurrent.Executor executor, OnCanceledListener listener) {
        if (canceled) executor.execute(listener::onCanceled);
        return this;
    }

    public Object getResult() {
        if (exception != null) throw new IllegalStateException(exception);
        return result;
    }

    public Exception getException() {
        return exception;
    }

    /** addOnSuccessListener: the listener gets the result on the executor when the task succeeded. */
    public TaskResult addListener(java.util.concurrent.Executor executor, SuccessListener listener) {
        if (exception == null) executor.execute(() -> listener.onSuccess(result));
        return this;
    }

    /** addOnCompleteListener: the listener gets the finished task (on the executor). */
    public TaskResult addListenerOnExecutor(java.util.concurrent.Executor executor, CompleteListener listener) {
        executor.execute(() -> listener.onComplete(this));
        return this;
    }

    public TaskResult addListener(CompleteListener listener) {
        listener.onComplete(this);
        return this;
    }

    public interface CompleteListener {
        void onComplete(TaskResult task);
    }

    public TaskResult then(TaskContinuation continuation) {
        try {
            return (TaskResult) continuation.then(this);
        } catch (Exception e) {
            return new TaskResult(null, e);
        }
    }
}
