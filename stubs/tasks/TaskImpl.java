// Stand-in for Play services' Task implementation under the name the code calls (Play services are not served): a finished task.
package tasks;

public class TaskImpl<T> extends Task<T> {
    public TaskImpl(T result, Exception exception) {
        super(result, exception);
    }
}
