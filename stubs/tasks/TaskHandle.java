// Stand-in for React Native's bolts Task under the invented name tasks.TaskHandle (react-android is not served): a
// finished task holding a result or an error; TaskContinuation is its continuation (execute gets the finished task).
package tasks;

public class TaskHandle {
    private final Object result;
    private final Exception error;

    public TaskHandle(Object result, Exception error) {
        this.result = result;
        this.error = error;
    }

    public static TaskHandle forResult(Object result) {
        return new TaskHandle(result, null);
    }

    /** The result (as getResult; the name app/rpc's ResponseMappers calls). */
    public Object result() {
        return result;
    }

    public Object getResult() {
        return result;
    }

    public Exception getError() {
        return error;
    }

    public interface TaskContinuation {
        Object execute(TaskHandle task);
    }
}
