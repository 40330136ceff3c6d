// Stand-in for Play services' TaskCompletionSource (not served) under the name the code calls: completes its task once;
// as a result callback, a result or an error completes it.
package tasks;

public class TaskCompletionSource implements task.ResultCallback {
    public final TaskImpl<Object> task = new TaskImpl<>();

    public void setResult(Object result) {
        if (!task.finish(result, null, false)) throw new IllegalStateException("Task is already complete");
    }

    public void setException(Exception exception) {
        if (!task.finish(null, exception, false)) throw new IllegalStateException("Task is already complete");
    }

    @Override
    public void onResult(Object result) {
        setResult(result);
    }

    @Override
    public void onError(Exception error) {
        setException(error);
    }
}
