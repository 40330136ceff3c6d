// Stand-in for Play services' Task (not served) under the invented name the code calls: finished once with a
// result or an exception; failure listeners run on their executor when it fails.
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class ResultTask {
    private boolean complete;
    private Object result;
    private Exception exception;
    private final List<Runnable> failureListeners = new ArrayList<>();

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized Object getResult() {
        if (!complete) throw new IllegalStateException("Task is not yet complete");
        if (exception != null) throw new RuntimeException(exception);
        return result;
    }

    public ResultTask addFailureListener(Executor executor, OnFailureListener listener) {
        Runnable call = () -> executor.execute(() -> listener.onFailure(exception));
        synchronized (this) {
            if (!complete) {
                failureListeners.add(call);
                return this;
            }
        }
        if (exception != null) call.run();
        return this;
    }

    /** Finishes the task (TaskCompletionSource.setResult / setException); later calls are ignored. */
    public void finish(Object value, Exception error) {
        List<Runnable> toRun;
        synchronized (this) {
            if (complete) return;
            complete = true;
            result = value;
            exception = error;
            toRun = new ArrayList<>(failureListeners);
            failureListeners.clear();
        }
        if (error != null) for (Runnable r : toRun) r.run();
    }
}
