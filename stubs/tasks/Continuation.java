// Stand-in for Play services' tasks Continuation under the name the code calls (Play services are not served): then(task) gives the next result.
package tasks;

public interface Continuation {
    Object then(Task task) throws Exception;
}
