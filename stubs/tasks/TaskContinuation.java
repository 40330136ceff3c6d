// Stand-in for Play services' Task Continuation under the name the app calls (Play services are not served): then(task).
package tasks;

public interface TaskContinuation {
    Object then(TaskResult task);
}
