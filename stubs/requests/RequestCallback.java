// Stand-in for a request error callback under the invented name requests.RequestCallback: onError gets the failure.
package requests;

public interface RequestCallback {
    void onError(Throwable error);
}
