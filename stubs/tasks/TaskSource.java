// Stand-in (type only) for Play services' TaskCompletionSource under the name the app calls (Play services are not
// served); no member of it is called by the built code.
package tasks;

public interface TaskSource {
    void setResult(Object result);
}
