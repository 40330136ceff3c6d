// Stand-in for a Play services result callback under the invented name the code calls (not served): a result or an error.
package task;

public interface ResultCallback {
    void onResult(Object result);

    void onError(Exception error);
}
