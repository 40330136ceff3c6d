// Stand-in for Play services' Continuation (not served) under the name the app calls: then(task) gives the next task.
package tasks;

public interface TaskContinuation {
    Object then(TaskResult task) throws Exception;
}
