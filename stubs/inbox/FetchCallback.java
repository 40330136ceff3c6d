// Stand-in for the Airship message center's fetch callback (Airship is not served).
package inbox;

public interface FetchCallback {
    void onFinished(boolean success);
}
