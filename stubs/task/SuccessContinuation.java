// Stand-in for Play services' SuccessContinuation (not served) under the invented name the code calls.
package task;

public interface SuccessContinuation {
    tasks.TaskResult then(Object result) throws Exception;
}
