// Stand-in for a task executor under the invented name tasks.TaskExecutor: the executor its tasks are submitted to.
package tasks;

import java.util.concurrent.ExecutorService;

public final class TaskExecutor {
    public final ExecutorService executor;

    public TaskExecutor(ExecutorService executor) {
        this.executor = executor;
    }
}
