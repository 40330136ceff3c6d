// Stand-in (type only) for Play services' Task under the name the app calls (Play services are not served).
package tasks;

public interface TaskResult {
}
