// Stand-in for Play services' TaskCompletionSource under the name the app calls (Play services are not
// served); setResult/setException finish its task.
package tasks;

public interface TaskSource {
    void setResult(Object result);

    void setException(Exception exception);
}
