// Stand-in for Play services' TaskCompletionSource under the invented name the code calls (not served): its task, completed once.
package tasks;

public class PendingResult {
    public TaskResult task;

    public synchronized void setResult(Object result) {
        if (task != null) throw new IllegalStateException("Task is already complete");
        task = new TaskResult(result, null);
    }

    public synchronized void setException(Exception e) {
        if (task != null) throw new IllegalStateException("Task is already complete");
        task = new TaskResult(null, e);
    }

    public synchronized void setCanceled() {
        if (task != null) throw new IllegalStateException("Task is already complete");
        task = new TaskResult(null, null);
        task.canceled = true;
    }
}
