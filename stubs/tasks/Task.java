// Stand-in for Play services' Task (not served) under the name app.config.AppConfigHelper calls: a finished task, a
// result or an exception.
package tasks;

public class Task<T> {
    private final T result;
    private final Exception exception;

    public Task(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public T getResult() {
        return result;
    }

    public boolean isCanceled() {
        return false;
    }

    public Exception getException() {
        return exception;
    }

    /** Runs the continuation with this finished task on the executor. */
    public void continueWithTask(java.util.concurrent.Executor executor, TaskContinuation continuation) {
        executor.execute(() -> continuation.onCompleted(this));
    }
}
