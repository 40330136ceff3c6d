// Stand-in for Play services' TaskCompletionSource under the invented name the code calls (not served): its task, completed once.
package tasks;

public final class TaskCompletion {
    public TaskResult task;

    public synchronized void setResult(Object result) {
        if (task == null) task = new TaskResult(result, null);
    }

    public synchronized void setError(Exception exception) {
        if (task == null) task = new TaskResult(null, exception);
    }
}
