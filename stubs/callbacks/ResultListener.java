// Stand-in for Play services' ResultCallback (not served) under the name the cast code uses: onResult takes a call's result.
package callbacks;

public interface ResultListener {
    void onResult(StatusResult result);
}
